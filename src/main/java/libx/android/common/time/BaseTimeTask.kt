/*
 * TimerTask base class that logs each cancel and run and catches any Exception from runTask, so
 * the shared Timer thread keeps running.
 */
package libx.android.common.time

import java.util.TimerTask
import libx.android.common.CommonLog

abstract class BaseTimeTask(private val timerName: String) : TimerTask() {
    /**
     * Uses the runtime subclass, so every instance of one subclass shares this id.
     */
    val timerTaskId: String = AppTimerService.getTimerTaskId(javaClass)

    override fun cancel(): Boolean {
        CommonLog.d("TimeTask cancel:$timerTaskId-$timerName")
        return super.cancel()
    }

    override fun run() {
        CommonLog.debug("TimeTask run:$timerTaskId-$timerName")
        try {
            runTask()
        } catch (e: Exception) {
            CommonLog.d("TimeTask runTask exception:$timerTaskId-$timerName $e")
        }
    }

    abstract fun runTask()

    override fun toString(): String {
        return "BaseTimeTask{" +
                "timerTaskId='" + timerTaskId + '\'' +
                "timerName='" + timerName + '\'' +
                '}'
    }
}
