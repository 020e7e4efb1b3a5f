package app

import android.os.Looper
import app.account.AccountManager
import app.config.AppConfig
import app.config.ServerUrls
import appserver.AppServer
import com.android.popsapp.account.TokenInfo
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Points the app at the shared local server; call it before anything reads ApiUrls. */
fun useAppServer(): AppServer = AppServer.shared().also {
    AppConfig.baseUrl = it.baseUrl()
    ServerUrls.apiUrl = it.baseUrl()
    ServerUrls.imUrl = it.imUrl()
}

/** Runs the main looper until the condition holds (10 s at most). */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(condition())
}

/** Signs the account in as the app does once a token arrives: token saved, then the user's status. */
fun signIn(account: AppServer.Account) {
    val token = TokenInfo().apply {
        accessToken = account.accessToken
        refreshToken = account.refreshToken
    }
    var done = false
    AccountManager.onTokenReceived(token, object : AccountManager.AuthCallback {
        override fun onFinished(isSuccess: Boolean) {
            done = isSuccess
        }
    })
    waitFor { done }
}
