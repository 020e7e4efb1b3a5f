/*
 * Carries one of four footprint actions over the event bus as an integer type. The companion
 * factories each set one type, and only ofFootPrint attaches locations. Receivers branch with the
 * is checks, each comparing against a single private constant, so an event built directly with the
 * constructor keeps type 0 and matches no check.
 */
package com.android.pops.maps.footprint

import com.android.popsapp.tools.BaseEvent

class FootPrintEvent : BaseEvent() {
    var type = 0
    /**
     * Only ofFootPrint sets this; events from the other factories leave it null.
     */
    var locations: List<FPLocation>? = null

    fun isOpen(): Boolean {
        return TYPE_OPEN == type
    }

    fun isClose(): Boolean {
        return TYPE_CLOSE == type
    }

    fun isHide(): Boolean {
        return TYPE_HIDE == type
    }

    fun isFootPrint(): Boolean {
        return TYPE_FOOT_PRINT == type
    }

    companion object {
        private const val TYPE_OPEN = 1
        private const val TYPE_CLOSE = 2
        private const val TYPE_FOOT_PRINT = 3
        private const val TYPE_HIDE = 4
        fun ofOpen(): FootPrintEvent {
            val event = FootPrintEvent()
            event.type = TYPE_OPEN
            return event
        }

        fun ofClose(): FootPrintEvent {
            val event = FootPrintEvent()
            event.type = TYPE_CLOSE
            return event
        }

        fun ofFootPrint(locations: List<FPLocation>?): FootPrintEvent {
            val event = FootPrintEvent()
            event.type = TYPE_FOOT_PRINT
            event.locations = locations
            return event
        }

        fun ofHide(): FootPrintEvent {
            val event = FootPrintEvent()
            event.type = TYPE_HIDE
            return event
        }
    }
}
