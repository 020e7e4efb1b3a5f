/*
 * Forwards each broadcast it receives, ignoring its context and intent, to a power-save-mode
 * callback.
 */
package com.android.popsapp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import powersave.PowerSaveModeMonitor

class PowerSaveModeReceiver : BroadcastReceiver() {

    /**
     * Must be set before any broadcast arrives, or onReceive throws.
     */
    lateinit var callback: PowerSaveModeMonitor.Callback

    override fun onReceive(context: Context?, intent: Intent?) {
        callback.onPowerSaveModeChanged()
    }
}
