/*
 * Turns foreground and background switches into stats events. The first return to the foreground
 * logs app_boot. Each move to the background logs app_front_time, with the milliseconds spent in
 * front as slice_time.
 */
package libx.stat.android.event

import libx.stat.android.LibxStatLog
import java.util.LinkedHashMap

object StatLifeEvent {
    private const val KEY_APP_BOOT = "app_boot"

    //app在前台的时间
    private const val KEY_FRONT_TIME = "app_front_time"

    //切片时间
    private const val KEY_SLICE_TIME = "slice_time"
    private var startTime = 0L

    //app切到后台
    fun onAppToBack(){
        val sliceTime = System.currentTimeMillis() - startTime
        LibxStatLog.d("onBackToApp sliceTime:$sliceTime")
        // Front at 1000 ms and back at 6000 ms gives a slice_time of 5000. A zero or negative
        // difference is only logged.
        if (sliceTime > 0) {
            LibxStatEventService.onEvent(KEY_FRONT_TIME, LinkedHashMap<String, String?>().apply { put(KEY_SLICE_TIME, sliceTime.toString()) })
        } else {
            LibxStatLog.e("onBackToApp sliceTime < 0")
        }
    }

    //app切到前台
    fun onBackToApp(){
        //记录app启动时间
        if (startTime == 0L) {
            LibxStatLog.d("app first start")
            LibxStatEventService.onEvent(KEY_APP_BOOT)
        }
        // This is set on every return, so each slice is measured from the latest foreground
        // switch.
        startTime = System.currentTimeMillis()
    }
}
