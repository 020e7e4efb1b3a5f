/*
 * Keeps one shared java.util.Timer and a map from task id to the registered task, so at most one
 * task per id is registered at a time. Both add methods first pass through canStartNewTimerTask,
 * which records the task in the map before the Timer schedules it. A one-shot task replaces a task
 * with the same id, while a repeating task is dropped when one is already registered.
 */
package libx.android.common.time

import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import libx.android.common.CommonLog

/**
 * 时间轴任务管理
 */
object AppTimerService {
    /**
     * Keyed by timerTaskId, which is the task's class name, so a second instance of the same
     * subclass collides with the first.
     */
    private val timeTasks = ConcurrentHashMap<String, BaseTimeTask>()
    private var timer: Timer? = Timer()

    /**
     * Synchronized so that the check of the map and the insert happen together when two threads
     * add tasks with the same id.
     */
    @Synchronized
    private fun canStartNewTimerTask(timerTask: BaseTimeTask, cancelOld: Boolean): Boolean {
        if (timer == null) {
            timer = Timer()
        }
        val timerTaskId: String = timerTask.timerTaskId
        if (timerTaskId.isBlank()) {
            return false
        }
        if (cancelOld) {
            stopTimerTask(timerTaskId)
        }
        if (timeTasks.containsKey(timerTaskId)) {
            return false
        }
        CommonLog.d("canStartNewTimerTask:$timerTask")
        timeTasks[timerTaskId] = timerTask
        return true
    }

    private fun stopTimerTask(timerTaskId: String) {
        CommonLog.d("stopTimerTask:$timerTaskId")
        val timerTask = timeTasks[timerTaskId]
        timerTask?.cancel()
        timeTasks.remove(timerTaskId)
        // purge drops cancelled tasks from the Timer's queue so they do not pile up there.
        timer?.purge()
    }

    /**
     * 延迟执行的任务
     */
    fun addDelayTimerTask(timerTask: BaseTimeTask?, delay: Long) {
        if (timerTask == null) {
            return
        }
        if (!canStartNewTimerTask(timerTask, true)) {
            return
        }
        CommonLog.d("addTimerTask:$timerTask,delayTime:$delay")
        runCatching {
            // Timer.schedule throws for a negative delay or a task already scheduled or cancelled,
            // and the error is logged instead of reaching the caller.
            timer?.schedule(timerTask, delay)
        }.onFailure {
            CommonLog.e("safeThrowable", it)
        }
    }

    /**
     * 定时重复执行的任务
     */
    fun addRepeatTimerTask(timerTask: BaseTimeTask?, startTime: Long, delay: Long) {
        if (timerTask == null) {
            return
        }
        // 已存在同 id 的任务时不替换，保留原任务
        if (!canStartNewTimerTask(timerTask, false)) {
            return
        }
        CommonLog.d("addTimerTask:$timerTask,startTime:$startTime,repeatTime:$delay")
        runCatching {
            // startTime is the wait before the first run and delay is the fixed-delay period, both
            // in milliseconds, so (task, 0, 1000) runs at once and then about every second.
            timer?.schedule(timerTask, startTime, delay)
        }.onFailure {
            CommonLog.e("safeThrowable", it)
        }
    }

    fun getTimerTaskId(clazz: Class<out BaseTimeTask>): String {
        return clazz.name
    }

    fun stop(clazz: Class<out BaseTimeTask>) {
        stopTimerTask(getTimerTaskId(clazz))
    }
}
