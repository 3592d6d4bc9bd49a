/*
 * Toggles two panels as connectivity changes. onCreate registers an inner BroadcastReceiver for
 * connectivity-change broadcasts, and each broadcast makes it scan every network the
 * ConnectivityManager reports. If any network is connected, panel two is shown and panel one
 * hidden; otherwise the reverse. The isConnected field remembers the last result, and onDestroy
 * unregisters the receiver.
 */
package com.welneVio.welnevio.Activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Utils.Logone;

public class Wifireconnection extends AppCompatActivity {

    private static final String LOG_TAG = "CheckNetworkStatus";
    private NetworkChangeReceiver receiver;
    /**
     * Starts false, so the first broadcast that finds a connected network always updates the
     * panels.
     */
    private boolean isConnected = false;
    private TextView networkStatus;
    LinearLayout one,two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_reconnection);
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);


        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        this.registerReceiver(receiver,filter);

        networkStatus = findViewById(R.id.network_status);



    }

    @Override
    protected void onDestroy() {
        Logone.v(LOG_TAG, "onDestory");
        super.onDestroy();
        this.unregisterReceiver(receiver);
    }


    /**
     * Inner, non-static class so it can reach the activity's panels and its isConnected field.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Logone.v(LOG_TAG, "Receieved notification about network status");
            // The boolean result is ignored here; only the panel changes it makes matter.
            isNetworkAvailable(context);
        }

        // Switches the panels according to whether any network is connected
        private boolean isNetworkAvailable(Context context) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        // The first connected network ends the scan; later entries are not
                        // examined.
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            // Panels change only on a disconnected-to-connected transition; two
                            // connected broadcasts in a row update the views once.
                            if (!isConnected) {
                                Logone.v(LOG_TAG, "Now you are connected to Internet!");

                                one.setVisibility(View.GONE);
                                two.setVisibility(View.VISIBLE);
                                isConnected = true;
                            }
                            return true;
                        }
                    }
                }
            }
            // Reached when the manager is unavailable, returns no info, or no network is
            // connected; this path resets the panels and the flag on every such broadcast.
            Logone.v(LOG_TAG, "You are not connected to Internet!");
            one.setVisibility(View.VISIBLE);
            two.setVisibility(View.GONE);
            isConnected = false;
            return false;
        }
    }
}
