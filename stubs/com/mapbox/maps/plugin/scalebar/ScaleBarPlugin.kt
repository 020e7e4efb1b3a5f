// Stand-in for Mapbox Maps v10's scale bar plugin: only whether it is enabled (the stand-in draws no scale bar).
package com.mapbox.maps.plugin.scalebar

class ScaleBarPlugin internal constructor() {
    var enabled = true
}
