package com.welneVio.welnevio.Services;

/*
* Common Urls
*/

public final class CommonUtilities {

    // API URL


    public static final String URL = "https://api.portal.example/";

}
