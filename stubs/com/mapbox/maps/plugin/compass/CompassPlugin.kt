// Stand-in for Mapbox Maps v10's compass plugin: only whether it is enabled (the stand-in draws no compass).
package com.mapbox.maps.plugin.compass

class CompassPlugin internal constructor() {
    var enabled = true
}
