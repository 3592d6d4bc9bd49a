/*
 * Stand-in for Google Mobile Ads (play-services-ads, whose loaders need Google Play services and
 * do not run under Robolectric): only the members the app calls. No ad is ever served: loaders
 * report "no fill" to their listener.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract MediaContent getMediaContent();

    public abstract ResponseInfo getResponseInfo();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
