/*
 * Immutable value holding a location kind, float latitude and longitude, and a task string.
 */
package com.lanvalix.gim.sdk.model.message

data class LocationInfo(
    val locationType: LocationType,
    val lat: Float,
    val lng: Float,
    val taskSn: String,
)
