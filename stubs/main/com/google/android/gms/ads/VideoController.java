/*
 * Stand-in for Google Mobile Ads (play-services-ads, whose loaders need Google Play services and
 * do not run under Robolectric): only the members the app calls. No ad is ever served: loaders
 * report "no fill" to their listener.
 */
package com.google.android.gms.ads;

public abstract class VideoController {
    public abstract void mute(boolean mute);

    public abstract void pause();
}
