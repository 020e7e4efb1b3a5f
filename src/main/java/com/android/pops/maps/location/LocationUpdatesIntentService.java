/*
 * Processes location update intents on the IntentService worker thread with the same filtering as
 * the broadcast receiver. Only the PROCESS_UPDATES action is accepted, and a LocationResult is
 * passed to FusedLocationTracker only when one can be extracted.
 */
package com.android.pops.maps.location;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.location.LocationResult;

import app.location.FusedLocationTracker;

/**
 * Handles incoming location updates.
 */
public class LocationUpdatesIntentService extends IntentService {

    public static final String TAG = LocationUpdatesIntentService.class.getSimpleName();

    public LocationUpdatesIntentService() {
        // The simple class name is used as the name of the worker thread.
        super(TAG);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The intent can arrive null when the service is restarted after its process was killed.
        if (intent != null) {
            final String action = intent.getAction();
            if ("com.android.pops.maps.location.action.PROCESS_UPDATES".equals(action)) {
                LocationResult result = LocationResult.extractResult(intent);
                if (result != null) {
                    FusedLocationTracker.onLocationResult(result);
                }
            }
        }
    }
}
