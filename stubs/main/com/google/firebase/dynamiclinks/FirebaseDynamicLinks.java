/*
 * Stand-in for firebase-dynamic-links' FirebaseDynamicLinks (Firebase's servers can't be had here):
 * the dynamic link is read from the launching intent's data: a long link gives its "link"
 * parameter, a short link made here gives the long link it stands for, any other URI is the deep
 * link itself; no data, no link (null).
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private final Map<Uri, Uri> shortLinks = new ConcurrentHashMap<>();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Tasks.forResult(null);
        }
        // Only short links made by shorten in this process resolve; the real SDK resolves any
        // short link through Firebase's servers.
        Uri longLink = shortLinks.containsKey(data) ? shortLinks.get(data) : data;
        String link = longLink.isHierarchical() ? longLink.getQueryParameter("link") : null;
        return Tasks.forResult(new PendingDynamicLinkData(link != null ? Uri.parse(link) : longLink));
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    Uri shorten(Uri longLink) {
        String code = Integer.toString(longLink.toString().hashCode() & 0x7fffffff, 36);
        Uri shortLink = new Uri.Builder().scheme(longLink.getScheme()).authority(longLink.getAuthority()).path(code).build();
        shortLinks.put(shortLink, longLink);
        return shortLink;
    }
}
