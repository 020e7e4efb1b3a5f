package app.location

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import app.account.SystemSettingManager
import com.android.pops.maps.MapHelper
import com.android.pops.maps.location.LocationUpdatesIntentService
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.MethodCompat
import com.zalrimex.utils.ToastUtil
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import kotlin.jvm.JvmStatic
import permission.PermissionHelper2

/**
 * 基于Play Services FusedLocationProviderClient的位置订阅，位置结果通过PendingIntent交给LocationUpdatesIntentService。
 */
class FusedLocationTracker : LocationTracker {

    /**
     * The PendingIntent is kept after stop. Updates are removed only while client is still set.
     */
    var pendingIntent: PendingIntent? = null

    /**
     * Non-null means the tracker is started, so a second start returns early.
     */
    var client: FusedLocationProviderClient? = null

    override fun stop() {
        val intent = pendingIntent
        if (intent != null) {
            client?.removeLocationUpdates(intent)
        }
        client = null
    }

    @SuppressLint("MissingPermission")
    override fun start(context: Context) {
        if (PermissionHelper2.isMissingPermissions(context)) return
        if (client != null) return
        val fusedClient = LocationServices.getFusedLocationProviderClient(context)
        val minDistance = SystemSettingManager.getSystemSetting()?.distanceFilter?.toFloat() ?: 0.0f
        val locationTime = SystemSettingManager.getSystemSetting()
            ?.let { it.backgroundReportTimeInterval * 1000L } ?: 15000L
        LogUtil.d("minDistance=$minDistance, locationTime=$locationTime")
        // The builder's initial interval, locationTime*2, is replaced by setIntervalMillis. For
        // 15000 ms this gives a 15000 ms interval, a 7500 ms minimum, and a 30000 ms maximum
        // delay.
        val locationRequest = LocationRequest.Builder(locationTime * 2).apply {
            setDurationMillis(Long.MAX_VALUE)
            setMinUpdateIntervalMillis(locationTime / 2)
            setIntervalMillis(locationTime)
            setMaxUpdateDelayMillis(locationTime * 2)
            setMinUpdateDistanceMeters(minDistance)
            // 100：高精度
            setPriority(100)
            // 2：精确位置
            setGranularity(2)
            setMaxUpdateAgeMillis(-1L)
            setMaxUpdates(Int.MAX_VALUE)
            setWaitForAccurateLocation(false)
        }.build()
        // Results are delivered to LocationUpdatesIntentService through this PendingIntent, not to
        // a listener held by this object.
        val intent = createPendingIntent(context)
        pendingIntent = intent
        fusedClient.requestLocationUpdates(locationRequest, intent)
        // client is set only after requestLocationUpdates returns without throwing.
        client = fusedClient
    }

    fun createPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, LocationUpdatesIntentService::class.java)
        intent.action = "com.android.pops.maps.location.action.PROCESS_UPDATES"
        // The same component, action and request code 0 give a matching PendingIntent on every
        // call.
        return PendingIntent.getService(
            context, 0, intent,
            MethodCompat.getPendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    companion object FusedLocationHelper {

        fun isSupportGms(context: Context): Boolean {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        }

        /** 检查定位设置，不满足时尝试让用户修复。 */
        fun checkSettings(activity: Activity) {
            LocationServices.getFusedLocationProviderClient(activity)
            // This one-shot balanced request is used only to check device settings. No updates are
            // requested here.
            val locationRequest = LocationRequest.Builder(5000L).apply {
                // 102：平衡功耗与精度
                setPriority(102)
                setGranularity(2)
                setMaxUpdates(1)
            }.build()
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(activity)
            val task = client.checkLocationSettings(builder.build())
            // Success only logs the result, while failure may prompt the user.
            task.addOnSuccessListener { response -> logLocationSettings(response) }
            task.addOnFailureListener { e -> onSettingsFailure(activity, e) }
        }

        /** HomePageActivity's call when location is off: the settings check above. */
        @JvmStatic
        fun buildPendingIntent(activity: Activity) = checkSettings(activity)

        private fun logLocationSettings(response: LocationSettingsResponse) {
            val states = response.locationSettingsStates
            LogUtil.d("isLocationUsable=" + states?.isLocationUsable)
        }

        /** 可修复时弹出系统修复界面，否则提示并打开定位设置。 */
        private fun onSettingsFailure(activity: Activity, e: Exception) {
            LogUtil.printStackTrace(e)
            if (e is ResolvableApiException) {
                try {
                    // The outcome of the resolution screen returns to the activity with request
                    // code 20.
                    e.startResolutionForResult(activity, 20)
                } catch (sendEx: IntentSender.SendIntentException) {
                    LogUtil.printStackTrace(sendEx)
                }
            } else {
                val mapHelper = MapHelper
                // For failures that cannot be resolved, the toast and the settings screen appear
                // only when GPS is off.
                if (!mapHelper.isGpsEnabled(activity)) {
                    ToastUtil.show(2131755536)
                    mapHelper.openLocationSettings(activity)
                }
            }
        }

        /** 上报LocationResult中的全部位置。 */
        @JvmStatic
        fun onLocationResult(locationResult: LocationResult) {
            // A batched result can hold several locations. Each one is reported in order, all as
            // providerGoogle.
            for (location in locationResult.locations) {
                val mapHelper = MapHelper
                mapHelper.onLocationUpdate(
                    AppContext.get(),
                    location.longitude, location.latitude, mapHelper.getProviderGoogle()
                )
            }
        }
    }
}
