// Stand-in for Mapbox Maps v10's style layers: a layer with its visibility, added to and found in a style by id.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer(val layerId: String) {
    /** Read-back: the visibility last set (null: the default, visible). */
    var visibility: Visibility? = null
        private set

    fun visibility(visibility: Visibility): Layer = apply { this.visibility = visibility }
}

fun Style.addLayer(layer: Layer) {
    layers[layer.layerId] = layer
}

fun Style.getLayer(layerId: String): Layer? = layers[layerId]
