package app.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.LocationRequest
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import app.account.SystemSettingManager
import com.android.pops.maps.MapHelper
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.LogUtil
import permission.PermissionHelper2

/**
 * 基于系统LocationManager的位置订阅。
 */
class LocationManagerTracker : LocationTracker {

    /**
     * Non-null marks the tracker as started. stop sets it back to null so that start can subscribe
     * again.
     */
    var locationManager: LocationManager? = null

    var listener: LocationListener? = null

    override fun stop() {
        // listener is kept after stop. Removal is skipped if start never created one.
        val currentListener = listener
        if (currentListener != null) {
            locationManager?.removeUpdates(currentListener)
        }
        locationManager = null
    }

    @SuppressLint("MissingPermission")
    override fun start(context: Context) {
        if (PermissionHelper2.isMissingPermissions(context)) return
        if (locationManager != null) return
        val minDistance = SystemSettingManager.getSystemSetting()?.distanceFilter?.toFloat() ?: 0.0f
        // The setting is multiplied by 1000 to get milliseconds, so 30 gives 30000 ms. Without
        // settings, the interval is 15000 ms and the minimum distance is 0 m.
        val locationTime = SystemSettingManager.getSystemSetting()
            ?.let { it.backgroundReportTimeInterval * 1000L } ?: 15000L
        LogUtil.d("minDistance=$minDistance, locationTime=$locationTime")
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationListener = LocationChangeListener()
        // For a 15000 ms interval, updates come no faster than every 7500 ms, may be batched for
        // up to 30000 ms, and have no time or count limit.
        val locationRequest = LocationRequest.Builder(locationTime)
            .setDurationMillis(Long.MAX_VALUE)
            .setIntervalMillis(locationTime)
            .setMinUpdateIntervalMillis(locationTime / 2)
            .setMaxUpdateDelayMillis(locationTime * 2)
            .setMaxUpdates(Int.MAX_VALUE)
            .setMinUpdateDistanceMeters(minDistance)
            .setQuality(LocationRequest.QUALITY_HIGH_ACCURACY)
            .build()
        val manager = locationManager
        if (manager != null) {
            // Callbacks run on the main looper.
            manager.requestLocationUpdates(selectProvider(manager), locationRequest, ContextCompat.getMainExecutor(context), locationListener)
        }
        // The listener is stored so that stop can unregister the same instance.
        listener = locationListener
    }

    /** 收到新位置后上报给MapHelper。 */
    class LocationChangeListener : LocationListener {
        override fun onLocationChanged(location: Location) {
            LogUtil.d("longitude=" + location.longitude + ", latitude=" + location.latitude)
            val mapHelper = MapHelper
            // This tracker reports with providerSystem, while the fused tracker uses
            // providerGoogle.
            mapHelper.onLocationUpdate(
                AppContext.get(),
                location.longitude, location.latitude, mapHelper.getProviderAndroid()
            )
        }
    }

    companion object LocationHelper {

        fun isLocationEnabled(context: Context): Boolean {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return LocationManagerCompat.isLocationEnabled(locationManager)
        }

        fun getLastLocation(context: Context): Location? {
            if (PermissionHelper2.isMissingPermissions(context)) return null
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.getLastKnownLocation(selectProvider(locationManager))
        }

        /**
         * 选择Provider。
         * 选择优先级：criteria最优->fused(Android 12及以上且可用)->gps->network->passive，都没有则返回空串。
         */
        fun selectProvider(locationManager: LocationManager): String {
            val criteria = Criteria().apply {
                accuracy = Criteria.ACCURACY_FINE
                powerRequirement = Criteria.POWER_HIGH
                isAltitudeRequired = false
                isBearingRequired = false
                isCostAllowed = true
            }
            // With enabledOnly set to true, only a currently enabled provider can be chosen. A
            // null or blank result falls back to the fixed order below.
            val best = locationManager.getBestProvider(criteria, true)
            if (!best.isNullOrBlank()) return best

            val fused = LocationManager.FUSED_PROVIDER
            // FUSED_PROVIDER is tried only on API 31 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && locationManager.allProviders.contains(fused)) {
                return fused
            }
            if (locationManager.allProviders.contains(LocationManager.GPS_PROVIDER)) {
                return LocationManager.GPS_PROVIDER
            }
            if (locationManager.allProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                return LocationManager.NETWORK_PROVIDER
            }
            if (locationManager.allProviders.contains(LocationManager.PASSIVE_PROVIDER)) {
                return LocationManager.PASSIVE_PROVIDER
            }
            // Returns an empty string when nothing matches. Callers pass it straight to
            // LocationManager.
            return ""
        }
    }
}
