// Stand-in for Mapbox Maps v10's 2D location puck and bearing source (kept as set; the stand-in draws no puck).
package com.mapbox.maps.plugin

import android.graphics.drawable.Drawable

data class LocationPuck2D(
    val topImage: Drawable? = null,
    val bearingImage: Drawable? = null,
    val shadowImage: Drawable? = null,
    val scaleExpression: String? = null
)

enum class PuckBearingSource {
    HEADING
}
