// Stand-in for Mapbox Maps v10's circle annotations: the circles created (point, colour, radius) are kept until deleted.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class CircleAnnotation internal constructor(val id: Long, val point: Point, val circleColorInt: Int?, val circleRadius: Double?)

class CircleAnnotationOptions {
    private var point: Point? = null
    private var circleColorInt: Int? = null
    private var circleRadius: Double? = null
    private var draggable = false

    fun withPoint(point: Point) = apply { this.point = point }
    fun withCircleColor(circleColor: Int) = apply { this.circleColorInt = circleColor }
    fun withCircleRadius(circleRadius: Double) = apply { this.circleRadius = circleRadius }
    fun withDraggable(draggable: Boolean) = apply { this.draggable = draggable }

    internal fun build(id: Long) = CircleAnnotation(
        id, point ?: throw IllegalArgumentException("point is required"), circleColorInt, circleRadius
    )
}

class CircleAnnotationManager internal constructor() {
    private var nextId = 0L

    /** Read-back: the circles on the map. */
    val annotations = ArrayList<CircleAnnotation>()

    fun create(options: List<CircleAnnotationOptions>): List<CircleAnnotation> {
        val created = options.map { it.build(nextId++) }
        annotations.addAll(created)
        return created
    }

    fun deleteAll() {
        annotations.clear()
    }
}

fun AnnotationPlugin.createCircleAnnotationManager(): CircleAnnotationManager =
    CircleAnnotationManager().also { circleAnnotationManagers.add(it) }
