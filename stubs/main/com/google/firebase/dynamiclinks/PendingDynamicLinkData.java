/*
 * Stand-in for firebase-dynamic-links' PendingDynamicLinkData (Firebase's servers can't be had
 * here): the deep link FirebaseDynamicLinks read from the launching intent.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
