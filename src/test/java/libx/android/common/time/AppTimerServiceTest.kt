package libx.android.common.time

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppTimerServiceTest {
    class Tick(private val latch: CountDownLatch) : BaseTimeTask("tick") {
        override fun runTask() = latch.countDown()
    }

    class Boom(private val ran: CountDownLatch) : BaseTimeTask("boom") {
        override fun runTask() {
            ran.countDown()
            throw IllegalStateException("boom")
        }
    }

    @Test
    fun oneTaskRunsPerTaskClassUntilStopped() {
        val first = CountDownLatch(3)
        val second = CountDownLatch(1)
        AppTimerService.addRepeatTimerTask(Tick(first), 0, 10)
        AppTimerService.addRepeatTimerTask(Tick(second), 0, 10)
        assertTrue(first.await(5, SECONDS))
        assertFalse(second.await(100, MILLISECONDS))

        // A delayed task replaces the running one of its class.
        val delayed = CountDownLatch(1)
        AppTimerService.addDelayTimerTask(Tick(delayed), 10)
        assertTrue(delayed.await(5, SECONDS))
        AppTimerService.stop(Tick::class.java)
        assertEquals("01:02:05", formatTimeToPos(3_725_000L))
    }

    @Test
    fun aTaskThatThrowsDoesNotStopLaterTasks() {
        val boomed = CountDownLatch(1)
        AppTimerService.addDelayTimerTask(Boom(boomed), 0)
        assertTrue(boomed.await(5, SECONDS))
        val later = CountDownLatch(1)
        AppTimerService.addDelayTimerTask(Tick(later), 10)
        assertTrue("a task after the throwing one never ran", later.await(5, SECONDS))
    }
}
