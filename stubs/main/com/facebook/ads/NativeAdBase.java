/*
 * Stand-in for Facebook Audience Network (audience-network-sdk, which loads its own dex at run
 * time and does not run under Robolectric): only the members the app calls. No ad is ever
 * served: a load reports "No fill" to its listener.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {

    public enum MediaCacheFlag {
        NONE, ALL
    }

    public interface NativeLoadAdConfig {
    }

    public interface NativeAdLoadConfigBuilder {
        NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener);

        NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag);

        NativeLoadAdConfig build();
    }

    private NativeAdListener listener;

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder() {
            @Override
            public NativeAdLoadConfigBuilder withAdListener(NativeAdListener adListener) {
                listener = adListener;
                return this;
            }

            @Override
            public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag flag) {
                // The flag is ignored in this stub; in Audience Network it picks which media are
                // cached before the ad loads.
                return this;
            }

            @Override
            public NativeLoadAdConfig build() {
                return new NativeLoadAdConfig() {
                };
            }
        };
    }

    /** Reports "No fill" to the listener given in the config, on the main thread. */
    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener adListener = listener;
        if (adListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> adListener.onError(this, AdError.NO_FILL));
        }
    }

    /**
     * Always null here, since no ad ever loads; Audience Network returns the loaded ad's headline.
     */
    public String getAdHeadline() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }
}
