/*
 * Stand-in for play-services-analytics' CampaignTrackingReceiver (not served here): takes an
 * INSTALL_REFERRER intent and keeps its campaign (the "referrer" extra) in the app's
 * "gaInstallData" preferences, where Analytics would pick it up.
 */
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction()) && referrer != null) {
            context.getSharedPreferences("gaInstallData", Context.MODE_PRIVATE).edit().putString("referrer", referrer).apply();
        }
    }
}
