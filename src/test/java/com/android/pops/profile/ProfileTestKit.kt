package com.android.pops.profile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.account.AccountManager
import app.signIn
import app.useAppServer
import appserver.AppServer
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The profile area's screens against the server stand-in, signed in as a user of it. */
object ProfileTestKit {
    val app get() = RuntimeEnvironment.getApplication()
    val server: AppServer get() = useAppServer()

    fun user(name: String): AppServer.Account =
        server.signUp("${name.lowercase()}${System.nanoTime()}@profile.test", "abc12345", name)

    fun call(who: AppServer.Account?, path: String, vararg params: Pair<String, Any>): JsonObject {
        val body = JsonObject()
        params.forEach { (k, v) -> if (v is Number) body.addProperty(k, v) else body.addProperty(k, v.toString()) }
        return server.post(who, path, body)
    }

    fun data(who: AppServer.Account, path: String, vararg params: Pair<String, Any>): JsonObject =
        call(who, path, *params).getAsJsonObject("data")

    fun signInAs(who: AppServer.Account) {
        AccountManager.clearAccount()
        signIn(who)
    }

    /** Runs the main looper, its clock moving on, until the condition holds (10 s at most). */
    fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The screen the app starts next. */
    fun nextScreen(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Waits until the app starts that screen; screens started before it are passed over. */
    fun awaitScreen(cls: Class<*>) = waitFor {
        generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == cls.name }
    }

    fun forgetStartedScreens() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    inline fun <reified T : DialogFragment> dialogOf(host: FragmentActivity): T {
        waitFor { host.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return host.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }
}
