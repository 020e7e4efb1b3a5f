/*
 * Mutable health snapshot; Gson reads battery from the JSON key batteryPercentage, not "battery".
 */
package com.android.pops.profile

import com.zalrimex.utils.INoProguard
import com.google.gson.annotations.SerializedName

data class Health(
    var steps: Int,
    var calories: Float,
    var speed: Float,
    @SerializedName("batteryPercentage") var battery: Int,
    var isCharging: Int,
    var latestTime: Long
):INoProguard
