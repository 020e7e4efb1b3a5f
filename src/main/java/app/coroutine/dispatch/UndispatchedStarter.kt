/*
 * Runs suspend blocks directly on the calling thread until their first suspension, bypassing the
 * dispatcher. The two starters wrap completion via e_2.a and apply the context's thread-context
 * elements around the call. They resume the wrapped continuation themselves when the block throws
 * or returns a value other than pf.a_2.d(). startUndispatchedOrReturn instead hands the outcome
 * back to its caller.
 */
package app.coroutine.dispatch

import hg.g0_2
import hg.l1_2
import hg.t_2
import kg.x_2
import kg.y_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import qf.c_2
import qf.e_2

/**
 * 在当前线程直接启动协程，不经过调度器
 */
fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    val q = e_2.a(completion)
    val result = try {
        val context = completion.context
        // Thread-context elements are installed only for the synchronous part of the body; the
        // finally restores the previous values even when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(q)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A throw during the synchronous run goes to q as a failure instead of propagating to the
        // caller.
        q.resumeWith(Result.failure(e))
        return
    }
    if (result !== pf.a_2.d()) {
        q.resumeWith(Result.success(result as T))
    }
}

/**
 * 以 [receiver] 为接收者在当前线程直接启动协程，不经过调度器
 */
fun <R, T> (suspend R.() -> T).startCoroutineUndispatchedWithReceiver(
    receiver: R, completion: Continuation<T>
) {
    val q = e_2.a(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, q)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        q.resumeWith(Result.failure(e))
        return
    }
    if (result !== pf.a_2.d()) {
        q.resumeWith(Result.success(result as T))
    }
}

/**
 * 在当前线程执行 [block]，返回其结果，挂起时返回挂起标记
 */
fun <T, R> x_2<T>.startUndispatchedOrReturn(
    receiver: R, block: suspend R.() -> T
): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        // Exceptions from the block are wrapped in t_2 so they take the same Y path as returned
        // values.
        t_2(e)
    }
    return if (result === pf.a_2.d()) pf.a_2.d() else {
        val resumed = Y(result)
        when {
            resumed === l1_2.b -> pf.a_2.d()
            resumed is t_2 -> {
                val cause = resumed.a
                val cancelled = p
                // The cause is combined with p through y_2.a only when g0_2.d() holds and p is a
                // c_2; otherwise the original cause is thrown.
                throw if (g0_2.d() && cancelled is c_2) {
                    y_2.a(cause, cancelled)
                } else {
                    cause
                }
            }
            else -> l1_2.h(resumed)
        }
    }
}
