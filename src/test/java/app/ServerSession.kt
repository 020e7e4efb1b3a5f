package app

import android.os.Looper
import app.config.AppConfig
import app.config.ServerUrls
import appserver.AppServer
import com.google.gson.JsonObject
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.AppManager
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shared app server with users signed up on it; the app's requests carry the signed-in user's token. */
object ServerSession {
    val server: AppServer
        get() = AppServer.shared().also {
            AppConfig.baseUrl = it.baseUrl()
            ServerUrls.apiUrl = it.baseUrl()
        }

    fun signUp(name: String): AppServer.Account =
        server.signUp("${name.lowercase()}${System.nanoTime()}@test.example", "abc12345", name)

    fun signIn(account: AppServer.Account) {
        AppContext.set(RuntimeEnvironment.getApplication())
        // follows the activities from here on, as after the app's start-up
        AppManager.getInstance()
        BaseRequest.addGlobalCookie("Authorization", account.accessToken)
    }

    fun post(account: AppServer.Account, path: String, vararg params: Pair<String, Any>): JsonObject {
        val body = JsonObject()
        params.forEach { (k, v) -> if (v is Number) body.addProperty(k, v) else body.addProperty(k, v.toString()) }
        return server.post(account, path, body)
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("condition not met")
    }
}
