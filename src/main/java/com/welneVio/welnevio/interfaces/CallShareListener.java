/*
 * Holds one ShareInterfaceListener and forwards triggerEvent to it. Setting a new listener
 * replaces the old one, and with none set, triggering does nothing.
 */
package com.welneVio.welnevio.interfaces;

public class CallShareListener {

  public   ShareInterfaceListener shareInterfaceListener;

     public void setShareInterfaceListener(ShareInterfaceListener listener) {
        shareInterfaceListener = listener;

    }

    public void triggerEvent() {
        if (shareInterfaceListener != null) {
            shareInterfaceListener.shareListener();
        }
    }
}
