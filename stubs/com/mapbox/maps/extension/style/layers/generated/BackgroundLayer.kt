// Stand-in for Mapbox Maps v10's background layer: its colour.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer

class BackgroundLayer(layerId: String) : Layer(layerId) {
    var backgroundColorAsColorInt: Int? = null
        private set

    fun backgroundColor(color: Int): BackgroundLayer = apply { backgroundColorAsColorInt = color }
}
