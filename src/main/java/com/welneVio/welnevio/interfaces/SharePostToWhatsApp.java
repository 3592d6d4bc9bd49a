package com.welneVio.welnevio.interfaces;

/**
 * Forwards both calls to the shareInter given at construction; a null one throws on the first
 * call.
 */
public class SharePostToWhatsApp {
    shareInter shareInter;
    public void shareInterface(boolean shareInterface,int position){
        shareInter.sharingInWhatsApp(shareInterface,position);
    }
    public void showHalfVideoFullScreen(boolean isFullVideo){
        shareInter.showHalfVideoFullScreen(isFullVideo);
    }
    public SharePostToWhatsApp(shareInter shareInter) {
        this.shareInter = shareInter;
    }

 public interface shareInter{
        public void sharingInWhatsApp(boolean shareInterface,int position);
        public void showHalfVideoFullScreen(boolean isFullVideo);
    }
}
