package app.account

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.app.Activity
import app.prefs.PreferenceStore
import app.signIn
import app.useAppServer
import app.waitFor
import appserver.AppServer
import com.android.pops.login.UserInfoInitActivity
import com.android.popsapp.account.AccountInfo
import com.android.popsapp.account.TokenInfo
import com.android.popsapp.account.UserInfo
import com.google.gson.JsonObject
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.JsonUtil
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class AccountManagerTest {
    private lateinit var server: AppServer

    @Before
    fun pointAtTheServer() {
        server = useAppServer()
    }

    @Test
    fun restoreAccountAfterASavedLoginSetsTheHeadersAndTellsListeners() {
        val account = server.signUp("restore@pops.test", "secret12", "Ann")
        signIn(account)
        // as after a restart: nothing in memory, the saved login in the "Account" store
        AccountManager.accountInfo = AccountInfo()
        BaseRequest.sGlobalHeaders.clear()
        val logins = mutableListOf<String>()
        val listener = object : AccountManager.AccountListener {
            override fun onUserLogin(userInfo: UserInfo) {
                logins.add(userInfo.uid)
            }

            override fun onUserLogout() = Unit
            override fun onUserUpdated(userInfo: UserInfo) = Unit
        }
        AccountManager.addListener(listener)
        AccountManager.restoreAccount()
        waitFor { logins == listOf(account.uid) }
        AccountManager.removeListener(listener)
        assertEquals(account.accessToken, BaseRequest.getGlobalHeaders()["Authorization"])
        assertEquals(account.uid, BaseRequest.getGlobalHeaders()["Uid"])
        assertTrue(AccountManager.isLoggedIn())
    }

    @Test
    fun eachRefreshStoresTheNewToken() {
        val account = server.signUp("refresh@pops.test", "secret12", "Ben")
        signIn(account)
        var refreshed = false
        AccountManager.refreshOrLogin(object : AccountManager.AuthCallback {
            override fun onFinished(isSuccess: Boolean) {
                refreshed = isSuccess
            }
        })
        waitFor { refreshed }
        val first = AccountManager.userToken!!.accessToken!!
        assertNotEquals(account.accessToken, first)
        // the refreshing flag of the first refresh is cleared, so a plain refresh runs too
        AccountManager.refreshToken()
        waitFor { AccountManager.userToken!!.accessToken != first }
        val second = AccountManager.userToken!!.accessToken!!
        assertTrue(server.isValidToken(account.uid, second))
        assertEquals(second, BaseRequest.getGlobalHeaders()["Authorization"])
        assertTrue(PreferenceStore.accountPreferences.get("KEY_ACCOUNT_USER_INFO", "").contains(second))
    }

    @Test
    fun a1010ReplyOpensTheLoginInitScreen() {
        val params = JsonObject().apply {
            addProperty("appId", "tomo")
            addProperty("type", "google")
            addProperty("token", "google-1010")
        }
        // a new third-party account has no name yet: myStatus answers 1010
        val token = server.post(null, "/api/auth/third_login", params).getAsJsonObject("data").get("token")
        AppContext.get()
        Robolectric.buildActivity(Activity::class.java).setup()
        AccountManager.onTokenReceived(JsonUtil.fromJson(token.toString(), TokenInfo::class.java)!!, null)
        val app = RuntimeEnvironment.getApplication()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(UserInfoInitActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
