/*
 * Stand-in for firebase-dynamic-links' ShortDynamicLink (Firebase's servers can't be had here): a
 * short link made locally by DynamicLink.Builder.buildShortDynamicLink.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
