/*
 * Computes a snapshot of step, calorie and power data and sorts battery levels into bands.
 * loadUserSportData reads the step count, derives calories from it, reads battery capacity,
 * charging and power-save state, then stores the result in sport and returns it. sport stays null
 * until the first call.
 */
package com.android.pops.profile.health

import android.content.Context
import battery.BatteryInfo
import com.android.pops.maps.MapHelper
import com.android.pops.maps.Sport
import com.zalrimex.utils.LogUtil
import helper.PowerSaveHelper
import step.StepCounter

object HealthHelper {

    var sport: Sport? = null
        private set

    /**
     * Bands are inclusive: 20 or below gives Low, so a negative level does too; 21 to 79 gives
     * Medium; anything else gives Large, including values above 100.
     */
    fun toBatteryStatus(level: Int): BatteryStatus {
        return if (level <= 20) {
            BatteryStatus.Low
        } else if (level in 21..79) {
            BatteryStatus.Medium
        } else {
            BatteryStatus.Large
        }
    }

    fun loadUserSportData(context: Context): Sport {
        val step = StepCounter.getStepCount()
        // Calories are 0.03 per step before rounding, so 1000 steps gives 30.
        val calories = MapHelper.roundFloat(step * 0.03f)

        val battery = BatteryInfo.getBatteryCapacity(context)
        val batteryStatus = BatteryInfo.isCharging(context)
        val powerSaveMode = PowerSaveHelper.isPowerSaveMode(context)
        // Charging and power-saving flags are stored as 1 or 0, and speed is always 0 here.
        sport = Sport(step, calories, 0f, battery, if (batteryStatus) 1 else 0, if (powerSaveMode) 1 else 0)
        LogUtil.d("getUserSportData : location : $sport")
        return sport!!
    }

    enum class BatteryStatus(val code: Int) {
        Low(1), // <=20
        Medium(2), // 21-79
        Large(3), // >=80
        /**
         * toBatteryStatus never returns Invalid.
         */
        Invalid(0),
    }

}
