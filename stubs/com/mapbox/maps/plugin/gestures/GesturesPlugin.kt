// Stand-in for Mapbox Maps v10's gestures plugin: keeps the move listeners (the stand-in map is not dragged).
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapView

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin internal constructor() {
    private val moveListeners = ArrayList<OnMoveListener>()

    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners.add(listener)
    }

    fun removeOnMoveListener(listener: OnMoveListener) {
        moveListeners.remove(listener)
    }
}

val MapView.gestures: GesturesPlugin
    get() = getPlugin("MAPBOX_GESTURES_PLUGIN_ID")!!
