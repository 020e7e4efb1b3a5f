/*
 * Gives each location kind a fixed integer code, with UNKNOWN as 0.
 */
package com.lanvalix.gim.sdk.model.message

enum class LocationType(val code: Int) {
    UNKNOWN(0),
    STATIC(1),
    LIVE(2);
}
