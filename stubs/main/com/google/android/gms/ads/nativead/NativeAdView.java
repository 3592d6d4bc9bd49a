/*
 * Stand-in for Google Mobile Ads (play-services-ads, whose loaders need Google Play services and
 * do not run under Robolectric): only the members the app calls. No ad is ever served: loaders
 * report "no fill" to their listener.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The frame a native ad is shown in; it is given the ad and its headline's view, which nothing reads here. */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    /**
     * This is empty here, while the real view registers the ad for impression and click tracking.
     */
    public void setNativeAd(NativeAd ad) {
    }
}
