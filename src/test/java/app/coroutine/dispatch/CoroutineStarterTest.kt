package app.coroutine.dispatch

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation

@OptIn(InternalCoroutinesApi::class)
class CoroutineStarterTest {

    @Test
    fun startsOnTheDispatcherAndAnActiveJobsCancellationWins() {
        val queued = ArrayList<Runnable>()
        val dispatcher = Executor { queued += it }.asCoroutineDispatcher()
        val block: suspend () -> Int = { 42 }

        var result: Result<Int>? = null
        block.startCoroutineCancellable(Continuation(dispatcher) { result = it })
        assertNull(result)
        queued.removeAt(0).run()
        assertEquals(42, result!!.getOrThrow())

        var cancelled: Result<Int>? = null
        block.startCoroutineCancellable(Continuation(dispatcher + Job().apply { cancel() }) { cancelled = it })
        queued.removeAt(0).run()
        assertTrue(cancelled!!.exceptionOrNull() is CancellationException)
    }
}
