/*
 * Builds single-purpose map events. Each factory in the companion creates a MapEvent, sets type to
 * one private constant and fills only the payload that action uses: style, uid, rankTopUser or
 * scaleEvent. A receiver tells events apart through the isX properties, each of which compares
 * type with one constant. Fields a factory does not set keep their defaults: an empty uid, null
 * objects and zero coordinates.
 */
package com.android.pops.maps

import com.android.popsapp.account.UserInfo
import com.android.popsapp.tools.BaseEvent

import kotlin.jvm.JvmStatic

class MapEvent : BaseEvent() {

    var uid: String? = ""
    var rankTopUser: UserInfo? = null
    var style: MapStyle? = null
    var longitude: Double = 0.0
    var latitude: Double = 0.0
    /**
     * Default 0 matches no constant, so a plain MapEvent() answers false to every isX check until
     * type is assigned.
     */
    var type: Int = 0

    var scaleEvent: ScaleEvent? = null


    val isMapStyle: Boolean
        get() = TYPE_MAP_STYLE == type
    val isMapLocation: Boolean
        get() = TYPE_MAP_LOCATION == type
    val isMapShowProfile: Boolean
        get() = TYPE_MAP_SHOW_PROFILE == type
    val isMapRefresh: Boolean
        get() = TYPE_MAP_REFRESH == type
    val isMapUpdateMe: Boolean
        get() = TYPE_MAP_UPDATE_ME == type
    val isMapUpdateZoom: Boolean
        get() = TYPE_MAP_UPDATE_ZOOM == type
    val isMapRemoveUser: Boolean
        get() = TYPE_MAP_REMOVE_USER == type
    val isMapRankTopUser: Boolean
        get() = TYPE_MAP_RANK_TOP_USER == type

    val isNewLocation: Boolean
        get() = TYPE_LOCATION_NEW == type

    companion object {

        private const val TYPE_MAP_STYLE = 1
        private const val TYPE_MAP_LOCATION = 2
        private const val TYPE_MAP_SHOW_PROFILE = 3
        private const val TYPE_MAP_REFRESH = 4
        private const val TYPE_MAP_UPDATE_ME = 5// update current location
        private const val TYPE_MAP_RANK_TOP_USER = 6
        private const val TYPE_LOCATION_NEW = 7
        private const val TYPE_MAP_UPDATE_ZOOM = 8
        private const val TYPE_MAP_REMOVE_USER = 9// Remove point of user in the map

        fun createMapStyle(style: MapStyle): MapEvent {
            val event = MapEvent()
            event.style = style
            event.type = TYPE_MAP_STYLE
            return event
        }

        fun createMapLocation(): MapEvent {
            val event = MapEvent()
            event.type = TYPE_MAP_LOCATION
            return event
        }

        fun createMapRefresh(): MapEvent {
            val event = MapEvent()
            event.type = TYPE_MAP_REFRESH
            return event
        }

        @JvmStatic
        fun postMapScale(scaleEvent: ScaleEvent): MapEvent {
            val event = MapEvent()
            event.type = TYPE_MAP_UPDATE_ZOOM
            event.scaleEvent = scaleEvent
            return event
        }


        fun createUpdateMe(): MapEvent {
            val event = MapEvent()
            event.type = TYPE_MAP_UPDATE_ME
            return event
        }

        /**
         * user may be null; the event is still typed as a rank-top-user event.
         */
        fun createRankTopUser(user: UserInfo?): MapEvent {
            val event = MapEvent()
            event.type = TYPE_MAP_RANK_TOP_USER
            event.rankTopUser = user
            return event
        }

        fun createShowProfile(uid: String): MapEvent {
            val event = MapEvent()
            event.type = TYPE_MAP_SHOW_PROFILE
            event.uid = uid
            return event
        }

        /**
         * Carries uid as its payload, like createShowProfile; the two events differ only in type.
         */
        fun createRemoveUser(uid: String): MapEvent {
            val event = MapEvent()
            event.type = TYPE_MAP_REMOVE_USER
            event.uid = uid
            return event
        }

    }
}
