// Stand-in for Mapbox Maps v10's annotation plugin: hands out the annotation managers of a map view.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager

class AnnotationPlugin internal constructor() {
    /** Read-back: the circle managers created on this map, oldest first. */
    val circleAnnotationManagers = ArrayList<CircleAnnotationManager>()

    fun removeAnnotationManager(annotationManager: CircleAnnotationManager) {
        circleAnnotationManagers.remove(annotationManager)
    }
}

val MapView.annotations: AnnotationPlugin
    get() = getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID")!!
