// Stand-in for Mapbox Maps v10's logo plugin: only whether it is enabled (the stand-in draws no logo).
package com.mapbox.maps.plugin.logo

class LogoPlugin internal constructor() {
    var enabled = true
}
