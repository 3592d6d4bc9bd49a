/*
 * Gson-mapped set of five boolean flags, one for each JSON key, each with an is-getter and a
 * setter. Primitive booleans mean any flag whose key is missing from the JSON reads as false
 * rather than null.
 */
package com.welneVio.welnevio.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardsDisplay {

    /**
     * Fields have package access, so classes in this package can read or change them directly,
     * bypassing the accessors.
     */
    @SerializedName("articles")
    @Expose
    boolean articles;

    @SerializedName("followers")
    @Expose
    boolean followers;

    @SerializedName("likes")
    @Expose
    boolean likes;

    /**
     * The underscores in next_payment and wallet_balance come from the JSON keys and carry over
     * into the accessor names.
     */
    @SerializedName("next_payment")
    @Expose
    boolean next_payment;

    @SerializedName("wallet_balance")
    @Expose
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
