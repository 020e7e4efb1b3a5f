package helper

import android.content.Context
import android.os.PowerManager

object PowerSaveHelper {

    /** True while the system's battery saver is on. */
    fun isPowerSaveMode(context: Context): Boolean {
        val manager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return manager.isPowerSaveMode
    }
}
