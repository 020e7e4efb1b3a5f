/*
 * Database options; GimSdkConfig defaults its single disableWAL flag to false.
 */
package com.lanvalix.gim.sdk.model.im

data class GimDbConfig(val disableWAL: Boolean)
