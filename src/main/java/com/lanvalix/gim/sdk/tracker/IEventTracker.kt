/*
 * Host-supplied sink for event names and optional string attributes.
 */
package com.lanvalix.gim.sdk.tracker

interface IEventTracker {
    fun onEvent(event: String, value: Map<String, String>? = null)
}
