package libx.android.common.app

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import libx.android.common.CommonLog

open class BaseAppRegister<T>() {

    private val timeOver = 5000L

    /**
     * The linked set keeps registration order and ignores duplicate registrations.
     */
    private val callbacks = linkedSetOf<T>()

    fun registerCallback(t: T) {
        CommonLog.debug("BaseAppRegister registerCallback:$t")
        callbacks.add(t)
    }

    /**
     * There is one thread per instance, so tasks run in submit order and a slow listener delays
     * all later ones.
     */
    private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    fun submitTask(method: (T) -> Unit) {
        singleThreadExecutor.submit {
            CommonLog.debug("BaseAppRegister callbacks:$callbacks")
            callbacks.forEach { callback ->
                val begTime = System.currentTimeMillis()
                method(callback)

                val endTime = System.currentTimeMillis() - begTime
                // A listener that takes over 5000 ms is only logged. It is not interrupted.
                if (endTime > timeOver) {
                    CommonLog.w("BaseAppRegister overTime:$timeOver,it$callback")
                }
            }
        }
    }

    fun unregisterCallback(t: T) {
        callbacks.remove(t)
    }
}
