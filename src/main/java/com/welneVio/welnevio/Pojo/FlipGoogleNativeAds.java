/*
 * Mutable holder for one ad slot. It can carry a Google native ad, a Facebook native ad or a
 * Google interstitial ad, together with a request position, an id, a type string, an ad code and a
 * requested flag. Each setter stores its argument as given, and nothing ties the type string to
 * which of the three ad references is filled, so readers must null-check each one.
 */
package com.welneVio.welnevio.Pojo;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FlipGoogleNativeAds {
    /**
     * Package-private field that defaults to false until setAdRequested is called.
     */
    boolean isAdRequested;

    public boolean isAdRequested() {
        return isAdRequested;
    }

    public void setAdRequested(boolean adRequested) {
        isAdRequested = adRequested;
    }

    NativeAd ad;
    /**
     * This is a primitive int, so a position that was never set reads as 0.
     */
    int reqPos;
    String adId;
    String ad_type;
    /**
     * The name is fully qualified because the imported Google NativeAd already claims the simple
     * name NativeAd in this file.
     */
    com.facebook.ads.NativeAd fbAd;
    InterstitialAd interstitialAd;

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public String getAd_type() {
        return ad_type;
    }

    public void setAd_type(String ad_type) {
        this.ad_type = ad_type;
    }

    public com.facebook.ads.NativeAd getFbAd() {
        return fbAd;
    }

    public void setFbAd(com.facebook.ads.NativeAd fbAd) {
        this.fbAd = fbAd;

    }


    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    /**
     * Declared below its accessors; field order has no effect on behaviour.
     */
    String adCode;

    public NativeAd getAd() {
        return ad;
    }

    public int getReqPos() {
        return reqPos;
    }

    public void setAd(NativeAd ad) {
        this.ad = ad;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setReqPos(int reqPos) {
        this.reqPos = reqPos;
    }

}
