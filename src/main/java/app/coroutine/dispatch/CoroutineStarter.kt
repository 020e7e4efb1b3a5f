/*
 * Starts or resumes coroutines through their context's interceptor and reports startup failures to
 * a completion continuation. Each starter wraps an unstarted continuation with intercepted() and
 * resumes it with Unit via resumeCancellableWith, so the dispatcher decides where the body runs.
 * On any throw, resumeWithException resumes the completion with the failure and then rethrows it
 * to the caller.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine.dispatch

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * 以异常恢复 [cont]，然后重新抛出该异常
 */
fun resumeWithException(cont: Continuation<*>, e: Throwable) {
    cont.resumeWith(Result.failure(e))
    throw e
}

/**
 * 经拦截器以 Unit 恢复当前协程，失败时把异常交给 [completion]
 */
fun Continuation<Unit>.resumeWithUnit(completion: Continuation<*>) {
    try {
        val c = this.intercepted()
        c.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // Any failure while intercepting or in the resumeCancellableWith call is reported to completion rather
        // than to this continuation.
        resumeWithException(completion, e)
    }
}

/**
 * 以 [receiver] 为接收者、[completion] 为续体可取消地启动协程，[onCancellation] 为取消回调
 */
fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(
    receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        // createCoroutineUnintercepted only builds the coroutine with the receiver bound; nothing
        // runs until the Unit resume below.
        createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

/**
 * 经拦截器可取消地启动协程
 */
@InternalCoroutinesApi
fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) =
    try {
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
