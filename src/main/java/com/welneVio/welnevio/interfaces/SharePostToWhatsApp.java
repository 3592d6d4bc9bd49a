/*
 * Wraps a shareInter callback and forwards sharing requests and half-screen fullscreen toggles to
 * it unchanged. The callback is set only in the constructor, so both methods throw
 * NullPointerException if it was given null.
 */
package com.welneVio.welnevio.interfaces;

public class SharePostToWhatsApp {
    shareInter shareInter;
    public void sharePost(boolean toWhatsApp,int position){
        shareInter.sharingInWhatsApp(toWhatsApp,position);
    }
    public void showHalfVideoFullScreen(boolean isFullScreen){
        shareInter.showHalfVideoFullScreen(isFullScreen);
    }
    public SharePostToWhatsApp(shareInter shareInter) {
        this.shareInter = shareInter;
    }

 public interface shareInter{
        public void sharingInWhatsApp(boolean toWhatsApp,int position);
        public void showHalfVideoFullScreen(boolean isFullScreen);
    }
}
