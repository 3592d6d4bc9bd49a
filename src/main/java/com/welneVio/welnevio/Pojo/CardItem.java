/*
 * Holds one card's text and title, plus a share link, a second title string and a post id. All
 * five are set together by the constructor and can be changed afterwards through setters.
 */
package com.welneVio.welnevio.Pojo;

public class CardItem {
    private String mTextResource;
    private String mTitleResource;
    /**
     * Returns the same field as getmTextResource.
     */
    public String getText() {
        return mTextResource;
    }

    /**
     * Returns mTitleResource, the constructor's first argument, not the title field filled from
     * title_ and setTitle.
     */
    public String getTitle() {
        return mTitleResource;
    }
    /**
     * The argument order is title, text, share link, second title, post id, so title and title_
     * end up in different fields.
     */
    public CardItem(String title, String text,String share_link,String title_,Long Post_id) {
        mTextResource = text;
        mTitleResource = title;
        this.share_link=share_link;
        this.title=title_;
        this.Post_id=Post_id;
    }
    private String share_link;
    private String title;
    /**
     * This is a boxed Long, so it may be null if the caller passes null.
     */
    private Long Post_id;
    public Long getPost_id() {
        return Post_id;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setPost_id(Long post_id) {
        Post_id = post_id;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getmTextResource() {
        return mTextResource;
    }

    public void setmTextResource(String mTextResource) {
        this.mTextResource = mTextResource;
    }

    public String getmTitleResource() {
        return mTitleResource;
    }

    public void setmTitleResource(String mTitleResource) {
        this.mTitleResource = mTitleResource;
    }
}
