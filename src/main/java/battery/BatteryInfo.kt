package battery

import android.content.Context
import android.os.BatteryManager

/**
 * The device's battery: charge level in percent and whether it is charging.
 */
object BatteryInfo {

    fun getBatteryCapacity(context: Context): Int {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).coerceIn(0, 100)
    }

    fun isCharging(context: Context): Boolean {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return manager.isCharging
    }
}
