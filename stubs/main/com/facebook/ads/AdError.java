/*
 * Stand-in for Facebook Audience Network (audience-network-sdk, which loads its own dex at run
 * time and does not run under Robolectric): only the members the app calls. No ad is ever
 * served: a load reports "No fill" to its listener.
 */
package com.facebook.ads;

public class AdError {
    /**
     * This NO_FILL has no error code, unlike Audience Network's, whose NO_FILL carries the code
     * 1001.
     */
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
