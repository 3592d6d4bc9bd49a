package com.welneVio.welnevio;

import android.content.Context;
import android.os.Bundle;

import com.welneVio.welnevio.Utils.AppHelper;

/**
 * Analytics events of the home feed (post type, post id, position, version of each flip). The
 * analytics service is not part of this build, so each event is written to the app's log.
 */
public class FCMTrackingEvents {

    private final Context context;

    public FCMTrackingEvents(Context context) {
        this.context = context;
    }

    public void trackFirebaseAnalytics(int id, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", String.valueOf(id));
        bundle.putString("item_name", name);
        AppHelper.showLog("analytics event " + name + " from " + context.getPackageName() + ": " + bundle);
    }
}
