package com.welneVio.welnevio.Services;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit, on Config.API_URL. The system property "welnevio.api.root", when set,
 * replaces the site root (Config.SITE_URL) so that runs and tests reach a backend on this machine.
 */
public class RestApiClient {

    private static Retrofit retrofit;
    private static String baseUrl;

    /** Config.SITE_URL, or the "welnevio.api.root" setting when that is set. */
    private static String siteRoot() {
        return System.getProperty("welnevio.api.root", Config.SITE_URL);
    }

    /** Config.API_URL on the site root. */
    private static String apiUrl() {
        return Config.API_URL.replace(Config.SITE_URL, siteRoot());
    }

    /** The upload endpoint: the site root plus APIService.URL_Upload_Image. */
    public static String uploadUrl() {
        return siteRoot() + APIService.URL_Upload_Image;
    }

    public static Retrofit getClient() {
        String url = apiUrl();
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build();
        }
        return retrofit;
    }
}
