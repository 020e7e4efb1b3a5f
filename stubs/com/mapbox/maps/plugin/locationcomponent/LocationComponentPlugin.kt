// Stand-in for Mapbox Maps v10's location component: while enabled (and the map on screen) it follows the device's location (Android LocationManager) and tells the indicator listeners; the puck settings are kept as set.
package com.mapbox.maps.plugin.locationcomponent

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearingSource

fun interface OnIndicatorPositionChangedListener {
    fun onIndicatorPositionChanged(point: Point)
}

fun interface OnIndicatorBearingChangedListener {
    fun onIndicatorBearingChanged(bearing: Double)
}

open class LocationComponentPlugin internal constructor(private val mapView: MapView) {

    private val positionListeners = ArrayList<OnIndicatorPositionChangedListener>()
    private val bearingListeners = ArrayList<OnIndicatorBearingChangedListener>()
    private val locationListener = LocationListener { onLocation(it) }
    private var listening = false

    var locationPuck: LocationPuck2D = LocationPuck2D()
    var pulsingEnabled = false
    var pulsingMaxRadius = 10f

    var enabled = false
        set(value) {
            field = value
            if (value) startUpdates() else stopUpdates()
        }

    fun addOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.add(listener)
    }

    fun removeOnIndicatorPositionChangedListener(listener: OnIndicatorPositionChangedListener) {
        positionListeners.remove(listener)
    }

    fun addOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
        bearingListeners.add(listener)
    }

    fun removeOnIndicatorBearingChangedListener(listener: OnIndicatorBearingChangedListener) {
        bearingListeners.remove(listener)
    }

    internal fun onScreen(onScreen: Boolean) {
        if (onScreen && enabled) startUpdates() else stopUpdates()
    }

    private fun onLocation(location: Location) {
        val point = Point.fromLngLat(location.longitude, location.latitude)
        ArrayList(positionListeners).forEach { it.onIndicatorPositionChanged(point) }
        if (location.hasBearing()) {
            ArrayList(bearingListeners).forEach { it.onIndicatorBearingChanged(location.bearing.toDouble()) }
        }
    }

    /** Without a location permission the puck stays where it is, as the real component does. */
    @SuppressLint("MissingPermission")
    private fun startUpdates() {
        val context = mapView.context
        if (listening || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = manager.allProviders.filter { it == LocationManager.GPS_PROVIDER || it == LocationManager.NETWORK_PROVIDER }
        providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { onLocation(it) }
        providers.forEach { manager.requestLocationUpdates(it, 1000L, 0f, locationListener, Looper.getMainLooper()) }
        listening = true
    }

    private fun stopUpdates() {
        if (listening) {
            (mapView.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(locationListener)
            listening = false
        }
    }
}

class LocationComponentPlugin2 internal constructor(mapView: MapView) : LocationComponentPlugin(mapView) {
    var showAccuracyRing = false
    var puckBearingEnabled = false
    var puckBearingSource = PuckBearingSource.HEADING
}

val MapView.location: LocationComponentPlugin
    get() = getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")!!

val MapView.location2: LocationComponentPlugin2
    get() = getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")!!
