package com.welneVio.welnevio.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.welneVio.welnevio.Activities.WifiConnection;

/**
 * Registered for CONNECTIVITY_ACTION: tells WifiConnection whether the active network is connected.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        WifiConnection.dialog(info != null && info.isConnected());
    }
}
