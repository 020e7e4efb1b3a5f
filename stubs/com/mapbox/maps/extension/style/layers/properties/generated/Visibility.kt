// Stand-in for Mapbox Maps v10's layer visibility values.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class Visibility {
    VISIBLE,
    NONE
}
