/*
 * Tracks the last accepted location fix, derives speed between fixes and reports location plus
 * sport data to the server, throttled by a minimum interval. onLocationUpdate is the entry point:
 * it checks lastSyncTime, calls updateSpeed, replaces lastLocation and calls uploadSport, which
 * puts speed and lastLocation into a request. The requesting flag and lastSyncTime are shared with
 * SyncCallback, which clears the flag and, on success, restarts the interval. calcDistance feeds
 * both the speed and calcMapZoom.
 */
package com.android.pops.maps

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.text.TextUtils

import com.android.pops.profile.health.HealthHelper
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.AppManager
import com.zalrimex.utils.JsonUtil
import com.zalrimex.utils.LogUtil

import api.ApiUrls
import app.account.AccountManager
import app.account.SystemSettingManager
import app.prefs.RequestBuilder

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object MapHelper {
    /**
     * Blocks a second upload while one is pending; it is cleared when the server answers.
     */
    private var requesting: Boolean = false

    /**
     * Within this object the provider codes only choose which log line onLocationUpdate writes.
     */
    private val providerMapBox = 1
    private val providerGoogle = 2
    private val providerAndroid = 3
    /**
     * Last computed speed in meters per second, written by updateSpeed and read by uploadSport; it
     * stays 0.0 until a second fix is accepted.
     */
    private var speed = 0.0
    /**
     * Time of the last successful upload; it starts at 0, so the interval check passes until a
     * report succeeds.
     */
    private var lastSyncTime: Long = 0
    private var lastLocation: Location? = null
    /**
     * Start of the current speed timing window, reset whenever a later fix is accepted; the first
     * window starts when this object is initialised.
     */
    private var startTime: Long = 0

    private val footPrintList = ArrayList<Location>()

    init {
        startTime = System.currentTimeMillis()
    }

    /**
     * code is the map zoom level; the trailing numbers match the minimum average distance in
     * meters at which calcMapZoom picks each level.
     */
    enum class ZoomType private constructor(val code: Double) {
        Light(7.0),  // 20000
        Small(8.0),  // 7000
        Small_Light(9.0),  // 5000
        Medium_One(11.0),  // 3000
        Medium_Two(12.0),  // 2500
        Medium_Three(13.0),  // 1500
        Medium(14.0),  // 500
        Big(15.5)// 0
    }

    /**
     * Averages the distances from lastLocation to each returned location, skipping missing
     * locations and any over 50000 m, then maps the average to a zoom level. Example: distances
     * 1000 and 3000 average 2000, which is at least 1500 but under 2500, giving 13.0. With
     * lastLocation null or no qualifying entry, 0/0 is NaN, every comparison fails and Big (15.5)
     * is returned.
     */
    fun calcMapZoom(result: LocationResp): Double {
        var distanceAll = 0.0
        var distanceNum = 0
        if (result.locations != null) {
            for (info in result.locations!!) {
                if (lastLocation != null && info.location != null) {
                    val distance = calcDistance(lastLocation!!.longitude,
                            lastLocation!!.latitude,
                            info.location!!.longitude,
                            info.location!!.latitude)
                    if (distance <= 50000) {
                        distanceAll += distance
                        distanceNum++
                    }
                }

            }
        }
        val distanceAvg = distanceAll / distanceNum
        LogUtil.d("calMapZoom distanceAll: " + distanceAll + " : distanceNum : " + distanceNum)
        if (distanceAvg >= 20000) {
            return ZoomType.Light.code
        } else if (distanceAvg >= 7000) {
            return ZoomType.Small.code
        } else if (distanceAvg >= 5000) {
            return ZoomType.Small_Light.code
        } else if (distanceAvg >= 3000) {
            return ZoomType.Medium_One.code
        } else if (distanceAvg >= 2500) {
            return ZoomType.Medium_Two.code
        } else if (distanceAvg >= 1500) {
            return ZoomType.Medium_Three.code
        } else if (distanceAvg >= 500) {
            return ZoomType.Medium.code
        } else {
            return ZoomType.Big.code
        }
    }

    /**
     * Windows under 500 ms give 0.0. Otherwise meters times 1000 over milliseconds gives meters
     * per second: 100 m over 20000 ms is 5.0.
     */
    fun calcSpeed(firstLongitude: Double,
                  firstLatitude: Double,
                  secondLongitude: Double,
                  secondLatitude: Double,
                  time: Long): Double {

        if (time < 500) {
            return 0.0
        }
        val distance = calcDistance(firstLongitude, firstLatitude, secondLongitude, secondLatitude)
        // meters per second
        val speed = distance * 1000 / time
        return speed
    }

    // 米
    fun calcDistance(firstLongitude: Double,
                     firstLatitude: Double,
                     secondLongitude: Double,
                     secondLatitude: Double): Double {
        // Haversine formula: a is the squared half-chord from the latitude and longitude
        // differences, c the central angle in radians, and toEarthRadiusKm turns c into kilometers
        // on a 6373 km sphere.
        val firstLatitudeAir = toRadians(secondLatitude - firstLatitude)
        val firstLongitudeAir = toRadians(secondLongitude - firstLongitude)
        val a = Math.pow(Math.sin(firstLatitudeAir / 2.0), 2.0) +
                Math.pow(Math.sin(firstLongitudeAir / 2.0), 2.0) *
                Math.cos(toRadians(firstLatitude)) *
                Math.cos(toRadians(secondLatitude))
        val c = 2.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
        // Kilometers are scaled to meters, then truncated (not rounded) to two decimals by
        // roundDouble, so 1.234567 km becomes 1234.56.
        val finalDistance = toEarthRadiusKm(c)

        // 米
        return roundDouble(finalDistance * 1000)
    }

    fun getLastLocation(): Location? {
        return lastLocation
    }

    /**
     * Checks only the GPS provider; a device using network location alone still reports false.
     */
    fun isGpsEnabled(ctx: Context): Boolean {
        val manager = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return enabled
    }

    fun getProviderAndroid(): Int {
        return providerAndroid
    }

    fun getProviderGoogle(): Int {
        return providerGoogle
    }

    fun getProviderMapBox(): Int {
        return providerMapBox
    }

    fun openLocationSettings(ctx: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        ctx.startActivity(intent)
    }


    /**
     * 如果未登录不上传数据
     * 如果当前正在请求中不上传数据
     */
    fun uploadSport(context: Context) {
        // Setting requesting before the request is built blocks re-entry until SyncCallback runs;
        // when logged out nothing is sent and the flag stays false.
        if (!requesting && AccountManager.isLoggedIn()) {
            requesting = true

            // sport data
            val sport = HealthHelper.loadUserSportData(context)
            // Speed is truncated to two decimals, so 3.4567 m/s is sent as 3.45.
            sport.speed = toRoundedFloat(speed)
            val isBackground = !AppManager.getInstance().isAppFront

            val builder = RequestBuilder.newBuilder(ApiUrls.getReportLocationUrl())
                    .addParam("sport", JsonUtil.toJsonObject(sport))
                    .addParam("isBackground", isBackground)

            if (lastLocation != null) {
                builder.addParam("location", JsonUtil.toJsonObject(lastLocation!!))
            } else {
                LogUtil.w("currentLocation=null")
            }

            val request = builder.build()
            request.addParam("isBackground", if (AppManager.getInstance().isAppFront) "0" else "1")
            request.send(SyncCallback())
        }
    }

    class SyncCallback : BaseRequest.ObjectCallBack<Any>() {

        override fun onResponse(code: Int, msg: String?, result: Any?) {
            // Any other code leaves lastSyncTime unchanged, so the next fix reports again.
            if (code == 200) {
                setLastSyncTime(System.currentTimeMillis())
            }
            requesting = false
        }

    }

    /**
     * A later value makes onLocationUpdate drop fixes until the minimum report interval has passed
     * since that time.
     */
    fun setLastSyncTime(lastSyncTime: Long) {
        this.lastSyncTime = lastSyncTime
    }


    // 数据转化 起始字符串 默认值
    fun parseDoubleOrDefault(value: String?, defaultValue: Double): Double {
        var defValue = defaultValue
        // Null or empty input returns the default without parsing; an unparseable string is logged
        // and also returns the default.
        if (!TextUtils.isEmpty(value)) {
            try {
                defValue = java.lang.Double.parseDouble(value)
            } catch (e: NumberFormatException) {
                LogUtil.w("NumberUtil", e.message)
                LogUtil.printStackTrace(e)
            }
        }
        return defValue
    }

    /**
     * Locale.US makes DecimalFormat use a dot separator, which parseDouble can read back;
     * RoundingMode.DOWN truncates toward zero, so 12.349 becomes 12.34 and -1.239 becomes -1.23.
     */
    fun roundDouble(value: Double): Double {
        return parseDoubleOrDefault(DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).run {
            roundingMode = RoundingMode.DOWN
            format(value)
        }, 0.0)
    }

    fun parseFloatOrDefault(value: String?, defaultValue: Float): Float {

        var defValue = defaultValue
        if (!TextUtils.isEmpty(value)) {
            try {
                defValue = java.lang.Float.parseFloat(value)
            } catch (e: NumberFormatException) {
                LogUtil.w("NumberUtil", e.message)
                LogUtil.printStackTrace(e)
            }
        }
        return defValue
    }

    /**
     * Same truncation as roundDouble but parsed as Float: 2.999 becomes 2.99, and 0f is returned
     * if parsing fails.
     */
    fun toRoundedFloat(value: Double): Float {

        return parseFloatOrDefault(DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).run {
            roundingMode = RoundingMode.DOWN
            format(value)
        }, 0f)
    }

    /**
     * Truncates a Float to at most two decimals, e.g. 7.128f becomes 7.12.
     */
    fun roundFloat(value: Float): Float {

        return parseFloatOrDefault(DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).run {
            roundingMode = RoundingMode.DOWN
            format(value)
        }, 0f)
    }


    /**
     * The first fix is stored and uploaded at once, with no interval check and no speed update. A
     * later fix is dropped entirely unless the time since the last successful upload reaches the
     * minimum report interval. An accepted fix updates speed against the previous accepted fix,
     * restarts the timing window and replaces lastLocation even while an upload is pending, in
     * which case uploadSport sends nothing.
     */
    fun onLocationUpdate(context: Context, longitude: Double, latitude: Double, provider: Int) {
        if (provider == providerMapBox) {
            LogUtil.d("TomoLocation MapBox location: " + longitude + ", " + latitude + ", isAppFront=" + AppManager.getInstance().isAppFront)
        } else if (provider == providerGoogle) {
            LogUtil.d("TomoLocation Google location: " + longitude + ", " + latitude + ", isAppFront=" + AppManager.getInstance().isAppFront)
        } else if (provider == providerAndroid) {
            LogUtil.d("TomoLocation Android location: " + longitude + ", " + latitude + ", isAppFront=" + AppManager.getInstance().isAppFront)
        }

        if (lastLocation == null) {
            lastLocation = Location(longitude, latitude)
            uploadSport(context)
        } else {
            val timeRepost = System.currentTimeMillis() - lastSyncTime
            if (timeRepost >= SystemSettingManager.getMinReportIntervalMillis()) {
                if (lastLocation != null) {
                    // The elapsed time covers the whole window since the previous accepted fix, so
                    // this is an average over any fixes dropped in between.
                    updateSpeed(lastLocation!!.longitude, lastLocation!!.latitude, longitude, latitude, System.currentTimeMillis() - startTime)
                    startTime = System.currentTimeMillis()
                }
                lastLocation = Location(longitude, latitude)
                uploadSport(context)
            }
        }
    }


    fun updateSpeed(firstLongitude: Double,
                    firstLatitude: Double,
                    secondLongitude: Double,
                    secondLatitude: Double,
                    time: Long) {
        speed = calcSpeed(firstLongitude, firstLatitude, secondLongitude, secondLatitude, time)
    }


    /**
     * Reduces the angle modulo 360 before conversion and keeps its sign, e.g. 370 degrees becomes
     * 10 degrees, about 0.1745 rad.
     */
    fun toRadians(angle: Double): Double {
        return angle % 360 * Math.PI / 180
    }

    /**
     * Arc length on a sphere of radius 6373 km: 0.001 rad gives 6.373 km.
     */
    fun toEarthRadiusKm(angleRad: Double): Double {
        val EARTH_RADIUS_KM = 6373.0
        return EARTH_RADIUS_KM * angleRad
    }
}
