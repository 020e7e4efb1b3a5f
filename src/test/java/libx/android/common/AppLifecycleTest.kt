package libx.android.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import libx.android.common.app.AppBroadcastListener
import libx.android.common.app.AppBroadcastUtils
import libx.android.common.app.AppForegroundListener
import libx.android.common.app.AppForegroundUtils
import libx.android.common.app.AppStackNameUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class AppLifecycleTest {

    @Test
    fun listenersHearTheAppGoToTheBackgroundAndReturn() {
        val events = LinkedBlockingQueue<String>()
        val listener = object : AppForegroundListener {
            override fun onAppToBack(activity: Activity) {
                events.add("back")
            }

            override fun onBackToApp(activity: Activity) {
                events.add("front")
            }
        }
        AppForegroundUtils.registerCallback(listener)
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals("front", events.poll(5, SECONDS))
        assertTrue(AppForegroundUtils.isForeRunning("test"))
        assertSame(controller.get(), AppStackNameUtils.topActivity)
        assertTrue(AppStackNameUtils.isTopActivityName(Activity::class.java))

        controller.pause().stop()
        assertEquals("back", events.poll(5, SECONDS))
        assertFalse(AppForegroundUtils.isForeRunning("test"))
        assertTrue(AppStackNameUtils.hasActivityName(Activity::class.java))
        controller.destroy()
        assertFalse(AppStackNameUtils.hasActivityName(Activity::class.java))
        AppForegroundUtils.unregisterCallback(listener)
    }

    @Test
    fun systemBroadcastsReachOnlyListenersOfTheirType() {
        val types = LinkedBlockingQueue<Int>()
        val listener = object : AppBroadcastListener(setOf(3)) {
            override fun onReceive(context: Context?, type: Int) {
                types.add(type)
            }
        }
        AppBroadcastUtils.registerCallback(listener)
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, types.poll(5, SECONDS))
        assertNull(types.poll(200, MILLISECONDS))
        AppBroadcastUtils.unregisterCallback(listener)
    }
}
