/*
 * Reads the location once, in the constructor. Without either location permission it asks for
 * both, but only when the context is an Activity, and returns; canGetLocation then stays false and
 * both coordinates stay 0. Otherwise it registers itself for updates from each enabled provider,
 * network first and then GPS. It seeds the coordinates from each provider's last known fix, so a
 * GPS fix, when there is one, overwrites the network fix. Later fixes from either provider
 * overwrite the pair through onLocationChanged.
 */
package com.welneVio.welnevio.holder;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The device's location from the location service (GPS, else the network), read once when made and
 * kept up to date while it lives. Without the location permission it asks for it (when made by a
 * screen) and reads no location.
 */
public class GpsTracker implements LocationListener {

    /**
     * An update comes at most once every 60,000 ms and only after a move of at least 10 metres,
     * the units requestLocationUpdates uses.
     */
    private static final long MIN_TIME_BW_UPDATES = 60_000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context mContext;
    /**
     * Turns true as soon as any provider is enabled and registered, even before any fix arrives,
     * so the coordinates may still read 0.
     */
    private boolean canGetLocation;
    private double latitude;
    private double longitude;

    public GpsTracker(Context context) {
        mContext = context;
        getLocation();
    }

    private void getLocation() {
        // Either permission is enough; the method stops only when both are missing.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (mContext instanceof Activity) {
                // The result goes to the Activity's onRequestPermissionsResult with request code
                // 101. getLocation runs only from the constructor, so this object never reads the
                // location after the grant; a new instance is needed.
                ActivityCompat.requestPermissions((Activity) mContext,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 101);
            }
            return;
        }
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // A null manager skips both providers and leaves canGetLocation false.
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            if (locationManager == null || !locationManager.isProviderEnabled(provider)) {
                continue;
            }
            canGetLocation = true;
            // Registering without a Looper argument delivers updates on the calling thread's
            // Looper, so the object must be built on a Looper thread such as the main thread.
            locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                onLocationChanged(location);
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Offers the location settings, where the location can be turned on. */
    public void showSettingsAlert() {
        new AlertDialog.Builder(mContext)
                .setTitle("GPS settings")
                .setMessage("Location is not enabled. Do you want to go to the settings menu?")
                .setPositiveButton("Settings", (dialog, which) -> mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Both coordinates are overwritten with no accuracy check, so the latest fix from any
        // provider wins.
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
