// Stand-in for Mapbox Maps v10's camera animations plugin: flyTo moves the camera when the animation's time is up and tells the zoom listeners.
package com.mapbox.maps.plugin.animation

import android.os.Handler
import android.os.Looper
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

fun interface CameraAnimatorChangeListener<T> {
    fun onChanged(updatedValue: T)
}

class MapAnimationOptions private constructor(val duration: Long) {
    class Builder {
        private var duration = 300L
        fun duration(duration: Long) = apply { this.duration = duration }
        fun build() = MapAnimationOptions(duration)
    }
}

class CameraAnimationsPlugin internal constructor(private val mapboxMap: MapboxMap) {

    private val handler = Handler(Looper.getMainLooper())
    private val zoomListeners = ArrayList<CameraAnimatorChangeListener<Double>>()

    fun flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null) {
        handler.postDelayed({
            mapboxMap.setCamera(cameraOptions)
            cameraOptions.zoom?.let { zoom -> ArrayList(zoomListeners).forEach { it.onChanged(zoom) } }
        }, animationOptions?.duration ?: 300L)
    }

    fun addCameraZoomChangeListener(listener: CameraAnimatorChangeListener<Double>) {
        zoomListeners.add(listener)
    }

    fun removeCameraZoomChangeListener(listener: CameraAnimatorChangeListener<Double>) {
        zoomListeners.remove(listener)
    }
}

val MapView.camera: CameraAnimationsPlugin
    get() = getPlugin("MAPBOX_CAMERA_PLUGIN_ID")!!
