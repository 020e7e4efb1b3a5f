// Stand-in for Mapbox Maps v10's view annotations: views inflated into the MapView, each with the options (point, offsets) it was given.
package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationOptions

class ViewAnnotationManager internal constructor(private val mapView: MapView) {

    private val annotations = LinkedHashMap<View, ViewAnnotationOptions>()

    /** Inflates the layout into the map view and places it with the options. */
    fun addViewAnnotation(@LayoutRes resId: Int, options: ViewAnnotationOptions): View {
        val view = LayoutInflater.from(mapView.context).inflate(resId, mapView, false)
        mapView.addView(view)
        annotations[view] = options
        return view
    }

    /** Puts the values these options set over the view's; false for a view that is not an annotation. */
    fun updateViewAnnotation(view: View, options: ViewAnnotationOptions): Boolean {
        val old = annotations[view] ?: return false
        annotations[view] = old.merge(options)
        return true
    }

    fun removeViewAnnotation(view: View): Boolean {
        if (annotations.remove(view) == null) {
            return false
        }
        mapView.removeView(view)
        return true
    }

    fun removeAllViewAnnotations() {
        annotations.keys.forEach { mapView.removeView(it) }
        annotations.clear()
    }

    /** The options an annotation view stands at, or null for another view. */
    fun getViewAnnotationOptionsByView(view: View): ViewAnnotationOptions? = annotations[view]
}
