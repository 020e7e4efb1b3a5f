/*
 * Map display styles, each tied to a fixed integer code.
 */
package com.android.pops.maps

enum class MapStyle(val code: Int) {
    TYPE_LIGHT(1), TYPE_SATELLITE(2), TYPE_DARK(3)
}
