// Stand-in for Mapbox Maps v10 (a native map renderer, not served): the map view, its map, camera, style and view annotations, keeping the state the app sets.
package com.mapbox.maps

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.compass.CompassPlugin
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin2
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import java.util.Locale

/** A FrameLayout, so that view annotations are its children and show on screen. */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val mapboxMap = MapboxMap(this)
    val viewAnnotationManager = ViewAnnotationManager(this)
    private val plugins: Map<String, Any> = mapOf(
        "MAPBOX_COMPASS_PLUGIN_ID" to CompassPlugin(),
        "MAPBOX_SCALEBAR_PLUGIN_ID" to ScaleBarPlugin(),
        "MAPBOX_LOGO_PLUGIN_ID" to LogoPlugin(),
        "MAPBOX_ATTRIBUTION_PLUGIN_ID" to AttributionPlugin(),
        "MAPBOX_LOCATION_COMPONENT_PLUGIN_ID" to LocationComponentPlugin2(this),
        "MAPBOX_GESTURES_PLUGIN_ID" to GesturesPlugin(),
        "MAPBOX_CAMERA_PLUGIN_ID" to CameraAnimationsPlugin(mapboxMap),
        "MAPBOX_ANNOTATION_PLUGIN_ID" to AnnotationPlugin()
    )

    fun getMapboxMap(): MapboxMap = mapboxMap

    @Suppress("UNCHECKED_CAST")
    fun <T> getPlugin(id: String): T? = plugins[id] as T?

    /** The location component follows the device only while the map is on screen. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getPlugin<LocationComponentPlugin2>("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")?.onScreen(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getPlugin<LocationComponentPlugin2>("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")?.onScreen(false)
    }
}

/** The camera as last set: centre and zoom. */
data class CameraState(val center: Point, val zoom: Double)

class MapboxMap internal constructor(private val mapView: MapView) {

    private val handler = Handler(Looper.getMainLooper())
    private val mapLoadedListeners = ArrayList<OnMapLoadedListener>()
    private var style: Style? = null

    /** Read-back: the camera the app last set (or flew to). */
    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0)
        private set

    /** Changes only the parts the options hold. */
    fun setCamera(cameraOptions: CameraOptions) {
        cameraState = CameraState(cameraOptions.center ?: cameraState.center, cameraOptions.zoom ?: cameraState.zoom)
    }

    /** The loaded style, null while the first one loads. */
    fun getStyle(): Style? = style

    /** Loads the style on the main thread's next turn, then calls back and tells the map-loaded listeners. */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded? = null) {
        handler.post {
            val loaded = Style(styleUri)
            style = loaded
            onStyleLoaded?.onStyleLoaded(loaded)
            val now = System.currentTimeMillis()
            ArrayList(mapLoadedListeners).forEach { it.onMapLoaded(MapLoadedEventData(now, now)) }
        }
    }

    fun addOnMapLoadedListener(onMapLoadedListener: OnMapLoadedListener) {
        mapLoadedListeners.add(onMapLoadedListener)
    }

    fun removeOnMapLoadedListener(onMapLoadedListener: OnMapLoadedListener) {
        mapLoadedListeners.remove(onMapLoadedListener)
    }
}

class CameraOptions private constructor(val center: Point?, val zoom: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        fun center(center: Point?) = apply { this.center = center }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun build() = CameraOptions(center, zoom)
    }
}

/** A loaded style: its URI, the layers added on top and the language of its labels. */
class Style internal constructor(val styleURI: String) {

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    internal val layers = LinkedHashMap<String, Layer>()

    /** Read-back: the locale the labels were localised to. */
    var labelLocale: Locale? = null
        internal set

    companion object {
        const val MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11"
        const val SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11"
        const val DARK = "mapbox://styles/mapbox/dark-v10"
    }
}

class ViewAnnotationOptions private constructor(
    val geometry: Point?,
    val offsetX: Int?,
    val offsetY: Int?,
    val selected: Boolean?,
    val allowOverlap: Boolean?
) {
    /** These options with the values that [other] sets put over them. */
    internal fun merge(other: ViewAnnotationOptions) = ViewAnnotationOptions(
        other.geometry ?: geometry, other.offsetX ?: offsetX, other.offsetY ?: offsetY,
        other.selected ?: selected, other.allowOverlap ?: allowOverlap
    )

    class Builder {
        private var geometry: Point? = null
        private var offsetX: Int? = null
        private var offsetY: Int? = null
        private var selected: Boolean? = null
        private var allowOverlap: Boolean? = null
        fun geometry(geometry: Point?) = apply { this.geometry = geometry }
        fun offsetX(offsetX: Int) = apply { this.offsetX = offsetX }
        fun offsetY(offsetY: Int) = apply { this.offsetY = offsetY }
        fun selected(selected: Boolean) = apply { this.selected = selected }
        fun allowOverlap(allowOverlap: Boolean) = apply { this.allowOverlap = allowOverlap }
        fun build() = ViewAnnotationOptions(geometry, offsetX, offsetY, selected, allowOverlap)
    }
}
