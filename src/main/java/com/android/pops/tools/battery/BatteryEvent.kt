/*
 * Event carrying a charging flag. create sets the battery-status type, so isBatteryStatus returns
 * true; a default-constructed instance has type 0 and returns false.
 */
package com.android.pops.tools.battery

import com.android.popsapp.tools.BaseEvent

class BatteryEvent : BaseEvent() {
    companion object {
        private const val TYPE_BATTERY_STATUS = 1
        fun create(isCharging: Boolean) = BatteryEvent().also {
            it.isCharging = isCharging
            it.type = TYPE_BATTERY_STATUS
        }
    }

    var type: Int = 0
    var isCharging: Boolean = false

    fun isBatteryStatus() = type == TYPE_BATTERY_STATUS
}
