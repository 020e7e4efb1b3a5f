/*
 * Carries a map scale value with a state, printed scale first.
 */
package com.android.pops.maps

import com.zalrimex.utils.INoProguard

data class ScaleEvent(var state: Int, var scale: Float) : INoProguard {
    override fun toString(): String {
        return "ScaleEvent(scale=$scale, state=$state)"
    }
}
