/*
 * Receives fused location update broadcasts and forwards each extracted LocationResult to
 * FusedLocationTracker. Intents with another action, or with no result in them, are ignored.
 */
package com.android.pops.maps.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.LocationResult;

import app.location.FusedLocationTracker;

/**
 * Receiver for handling location updates.
 */
public class LocationUpdatesBroadcastReceiver extends BroadcastReceiver {

    public LocationUpdatesBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // The constant is compared first, so a null action simply fails the match.
            if ("com.android.pops.maps.location.action.PROCESS_UPDATES".equals(action)) {
                // extractResult returns null when the intent carries no location result, and the
                // null check below drops that case.
                LocationResult result = LocationResult.extractResult(intent);
                if (result != null) {
                    FusedLocationTracker.onLocationResult(result);
                }
            }
        }
    }
}
