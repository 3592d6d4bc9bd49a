/*
 * Stand-in for Google Mobile Ads (play-services-ads, whose loaders need Google Play services and
 * do not run under Robolectric): only the members the app calls. No ad is ever served: loaders
 * report "no fill" to their listener.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** What every load reports here: ERROR_CODE_NO_FILL. */
    static final LoadAdError NO_FILL = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
