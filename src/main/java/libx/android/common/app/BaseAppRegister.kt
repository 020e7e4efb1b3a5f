/*
 * Generic callback registry whose subclasses deliver events to every registered listener, in
 * insertion order, on one background thread. Registering and unregistering lock the set, while
 * submitTask copies it under the lock and calls each listener outside the lock, so a listener can
 * register or unregister without changing the dispatch in progress.
 */
package libx.android.common.app

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import libx.android.common.CommonLog

open class BaseAppRegister<T>() {

    private val timeOver = 5000L

    /**
     * A linked set ignores duplicate registrations and keeps insertion order for dispatch.
     */
    private val callbacks = linkedSetOf<T>()

    fun registerCallback(t: T) {
        CommonLog.debug("BaseAppRegister registerCallback:$t")
        synchronized(callbacks) { callbacks.add(t) }
    }

    /**
     * With one thread per registry, tasks from a subclass run in submission order and a slow
     * listener delays every later task.
     */
    private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    fun submitTask(method: (T) -> Unit) {
        singleThreadExecutor.submit {
            val snapshot = synchronized(callbacks) { callbacks.toList() }
            CommonLog.debug("BaseAppRegister callbacks:$snapshot")
            snapshot.forEach { callback ->
                val begTime = System.currentTimeMillis()
                // An Exception from one listener is logged and the loop moves to the next; calls
                // longer than five seconds are only logged, never interrupted.
                try {
                    method(callback)
                } catch (e: Exception) {
                    CommonLog.w("BaseAppRegister callback error:$callback,$e")
                }

                val endTime = System.currentTimeMillis() - begTime
                if (endTime > timeOver) {
                    CommonLog.w("BaseAppRegister overTime:$timeOver,it$callback")
                }
            }
        }
    }

    fun unregisterCallback(t: T) {
        synchronized(callbacks) { callbacks.remove(t) }
    }
}
