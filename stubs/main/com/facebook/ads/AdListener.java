/*
 * Stand-in for Facebook Audience Network (audience-network-sdk, which loads its own dex at run
 * time and does not run under Robolectric): only the members the app calls. No ad is ever
 * served: a load reports "No fill" to its listener.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
