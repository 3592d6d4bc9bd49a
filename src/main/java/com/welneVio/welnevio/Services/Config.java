package com.welneVio.welnevio.Services;

/*
* Main Configuration file
*/

public class Config {

    // Tag for System.log
    public static final String TAG = "MYMY";
    //site info
    public static final String SITE_URL = "https://api.portal.example/";
    /**
     * Package-private, unlike the other URLs, so only classes in this package can read it.
     */
    static final String API_URL = "https://api.portal.example/api/mobileapi/";

    // Image news path
    public static final String IMAGE_PATH_NEWS = "public/uploads/images/";
    public static final String IMAGE_PATH_NEWS_THUMBS = "public/uploads/images/thumbs/";
    // API Key for YouTube support
    public static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";
    // contact detail
    public static final String LINK_CONTACT_EMAIL = "support@portal.example";
    public static final String LINK_PRIVACY_POLICY = "https://portal.example/2019/04/privacy-policy.html";
    // News per page number
    public static final int NEWS_PER_PAGE = 10;
    // News total number
    public static final int NEWS_TOTAL_ROWS = 100;
    // Comments total number
    public static final int COMMENTS_TOTAL_ROWS = 15;
    /**
     * A compile-time constant, so other classes inline it; after editing SITE_URL they need
     * recompiling.
     */
    public static final String AVATAR_PATH = SITE_URL + "public/uploads/images/avatar.png";
    // Admob support
    public static final boolean SHOW_ADMOB_ADS = true;
}
