/*
 * A started Android service runs location tracking in the foreground behind an ongoing, silent
 * notification. Callers go through the companion's startService and stopService, which check a
 * process-wide state value. startService moves NONE to STARTING, onCreate moves it to START and
 * starts a tracker, stopService moves START to STOPPING, and onDestroy returns it to NONE. The
 * tracker is picked once per creation and is stopped in onDestroy.
 */
package com.android.pops.maps.location

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ResourceUtil
import com.mivonia.popsapp.R
import app.location.FusedLocationTracker
import app.location.LocationManagerTracker
import app.location.LocationTracker
import permission.PermissionHelper2
import app.config.NotificationChannels

/**
 * 后台位置收集服务，前台service，展示通知栏消息；
 */
class LocationForegroundService : Service() {

    /**
     * Returning null means the service can only be started; clients cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // startForeground comes first in onCreate because a service launched with
            // startForegroundService must enter the foreground promptly; from Q the location type
            // is declared, and both branches use notification id 1.
            startForeground(1, createNotification(this), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(1, createNotification(this))
        }
        // Setting START here is what lets stopService stop the service instead of retrying.
        state = STATE_START
        // When FusedLocationTracker.isSupportGms returns false, the LocationManager-based tracker
        // is used instead.
        locationProvider = if (FusedLocationTracker.isSupportGms(this)) {
            FusedLocationTracker()
        } else {
            LocationManagerTracker()
        }
        locationProvider.start(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing true removes the ongoing notification; the state goes back to NONE so a later
        // startService call can launch the service again.
        stopForeground(true);
        locationProvider.stop()
        state = STATE_NONE
    }

    private lateinit var locationProvider: LocationTracker

    private fun createNotification(context: Context): Notification {
        createNotificationChannel2(context)
        // A tap on the notification opens the app's launch activity; if the package manager
        // returns none, HomePageActivity is targeted by class name.
        var intent = context.packageManager
                .getLaunchIntentForPackage("com.mivonia.popsapp")
        if (intent == null) {
            // Fall back to opening the home page directly
            intent = Intent()
            intent.setClassName(context, "com.android.pops.HomePageActivity")
        }

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 1, and the
        // flags pass through MethodCompat.getPendingIntentFlags before use.
        @SuppressLint("UnspecifiedImmutableFlag") val pendingIntent = PendingIntent.getActivity(context, 1, intent,
                MethodCompat.getPendingIntentFlags(PendingIntent.FLAG_CANCEL_CURRENT))
        // The channel id must match the channel created above; on O and later the low-importance
        // channel keeps it quiet, and the null sound and vibration do the same on earlier
        // versions.
        val builder = NotificationCompat.Builder(context, NotificationChannels.locationChannelId)
                .setContentTitle(ResourceUtil.getString(R.string.POPS_android_Location_permission_2_0e334))
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.app_icon)
                .setSound(null)
                .setVibrate(null)
                .setOngoing(true)
                .build()
        return builder;
    }

    private fun createNotificationChannel2(context: Context) {
        // Channels exist only from O on; creating a channel whose id already exists makes no
        // duplicate, so this runs on every notification build.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = NotificationChannels.locationChannelName
            val description: String = NotificationChannels.locationChannelDescription
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(NotificationChannels.locationChannelId, name,
                    importance)
            channel.description = description
            val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel);
        };
    }

    companion object {

        private const val STATE_NONE = 0
        private const val STATE_STARTING = 1
        private const val STATE_START = 2
        private const val STATE_STOPPING = 3

        /**
         * This value lives only in memory, is shared across the process, and starts at NONE in
         * each new process.
         */
        private var state = STATE_NONE

        fun getState() = state

        fun setState(state: Int) {
            this.state = state
        }

        @JvmStatic
        fun startService(context: Context) {
            // Any state other than NONE, including STOPPING, ignores the call, so a second start
            // while one is in flight or a stop is pending is dropped.
            if (getState() != STATE_NONE) {
                return;
            }
            // Without fine location permission nothing starts and the state stays NONE.
            if (!PermissionHelper2.checkFineLocation(context)) {
                return;
            }
            val intent = Intent(context, LocationForegroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    // Exceptions from this call are logged and leave the state at NONE.
                    context.startForegroundService(intent);
                } catch (e: Exception) {
                    LogUtil.printStackTrace(e)
                    return
                }
            } else {
                context.startService(intent);
            }
            // STARTING is set only after the start request returns without throwing; onCreate
            // later moves it to START.
            setState(STATE_STARTING)
        }


        @JvmStatic
        fun stopService(context: Context) {
            // Example: in START the service is stopped and the state becomes STOPPING; in STARTING
            // this same call is repeated every 500 ms until onCreate has set START; in NONE or
            // STOPPING it only logs.
            if (getState() == STATE_START) {
                context.stopService(Intent(context, LocationForegroundService::class.java))
                setState(STATE_STOPPING)
            } else if (getState() == STATE_STARTING) {
                LogUtil.i("state=STATE_STARTING")
                // Still starting: retry the stop later
                Scheduler.post({
                    stopService(context);
                }, 500)
            } else {
                LogUtil.d("state=${getState()}")
            }
        }
    }



}
