package com.welneVio.welnevio.Pojo;

import V5.a_2;
import V5.c_2;

/**
 * Primitive booleans default to false, so an unset flag reads the same as false. Package-private
 * fields can be written directly from this package, bypassing the setters.
 */
public class CardsDisplay {

    @c_2("articles")
    @a_2
    boolean articles;

    @c_2("followers")
    @a_2
    boolean followers;

    @c_2("likes")
    @a_2
    boolean likes;

    @c_2("next_payment")
    @a_2
    boolean next_payment;

    @c_2("wallet_balance")
    @a_2
    boolean wallet_balance;

    public boolean isArticles() {
        return articles;
    }

    public boolean isFollowers() {
        return followers;
    }

    public boolean isLikes() {
        return likes;
    }

    public boolean isNext_payment() {
        return next_payment;
    }

    public boolean isWallet_balance() {
        return wallet_balance;
    }

    public void setArticles(boolean articles) {
        this.articles = articles;
    }

    public void setFollowers(boolean followers) {
        this.followers = followers;
    }

    public void setLikes(boolean likes) {
        this.likes = likes;
    }

    public void setNext_payment(boolean next_payment) {
        this.next_payment = next_payment;
    }

    public void setWallet_balance(boolean wallet_balance) {
        this.wallet_balance = wallet_balance;
    }
}
