// Stand-in for Mapbox Maps v10's map-loaded event data: when loading began and ended (ms).
package com.mapbox.maps.extension.observable.eventdata

data class MapLoadedEventData(val begin: Long, val end: Long?)
