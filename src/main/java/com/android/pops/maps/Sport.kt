/*
 * Holds a snapshot of device activity and power state; Gson reads battery from the JSON key
 * batteryPercentage, other fields by name.
 */
package com.android.pops.maps

import com.zalrimex.utils.INoProguard
import com.google.gson.annotations.SerializedName

data class Sport(
    var steps: Int, // 步数
    var calories: Float, // 燃烧的卡路里
    var speed: Float, // 速度
    @SerializedName("batteryPercentage")
    var battery: Int, // 电量
    var isCharging: Int, // 是否充电
    var powerSavingMode: Int = 0, // 是否省电模式
    var locationPermission: Int = 0, // 是否开启了定位权限
) : INoProguard {
    /**
     * Leaves out powerSavingMode and locationPermission.
     */
    override fun toString(): String {
        return "Sport(steps=$steps, calories=$calories, speed=$speed, battery=$battery, isCharging=$isCharging)"
    }
}
