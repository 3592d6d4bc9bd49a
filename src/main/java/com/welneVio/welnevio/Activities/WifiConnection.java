/*
 * Shows one of two panels depending on network connectivity. onCreate binds the views into static
 * fields and registers a NetworkChangeReceiver for connectivity-change broadcasts. The static
 * dialog method switches panels through those fields, so it only works after onCreate has run.
 * onDestroy unregisters the receiver and tolerates it not being registered.
 */
package com.welneVio.welnevio.Activities;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welneVio.welnevio.R;
import com.welneVio.welnevio.Services.NetworkChangeReceiver;

public class WifiConnection extends AppCompatActivity {
    /**
     * Static so the static dialog method can reach them without an instance; they point at the
     * views of the most recently created screen.
     */
    static LinearLayout one,two;
    static TextView no_check_connection,tv_check_connection;
    NetworkChangeReceiver mNetworkReceiver;


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_connection);

        no_check_connection = findViewById(R.id.no_check_connection);
        tv_check_connection = findViewById(R.id.tv_check_connection);
        one = findViewById(R.id.one);
        two = findViewById(R.id.two);

        mNetworkReceiver = new NetworkChangeReceiver();
        registerNetworkBroadcastForNougat();

    }

    // Shows the connected panel or the disconnected panel
    public static void dialog(boolean isConnected) {

        if (isConnected) {
            one.setVisibility(View.VISIBLE);
            two.setVisibility(View.GONE);
            tv_check_connection.setText("SAMPLE USER");
                // After 500 ms the connected panel is set visible again, reapplying the state set
                // just above.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        one.setVisibility(View.VISIBLE);
                    }
                },500);

        } else {

            one.setVisibility(View.GONE);
            two.setVisibility(View.VISIBLE);
            no_check_connection.setText(" USER");

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    protected void unregisterNetworkChanges() {
        try {
            unregisterReceiver(mNetworkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void registerNetworkBroadcastForNougat() {
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }
}
