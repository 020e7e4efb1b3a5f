// Stand-in for Mapbox Maps v10's attribution plugin: only whether it is enabled (the stand-in draws no attribution).
package com.mapbox.maps.plugin.attribution

class AttributionPlugin internal constructor() {
    var enabled = true
}
