package com.android.pops.login

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.config.AppConfig
import app.config.ServerUrls
import appserver.AppServer
import com.android.pops.HomePageActivity
import com.android.pops.SplashActivity
import com.android.pops.friends.NewFriendActivity
import com.android.popsapp.account.AccountInfo
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.gson.JsonObject
import com.mivonia.popsapp.R
import com.zalrimex.utils.AppContext
import com.zalrimex.utils.JsonWrapper
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The sign-in screens as the app chains them, against the server stand-in. */
@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class LoginFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AppServer
    private val n = System.nanoTime().toString().takeLast(8)

    @Before
    fun signedOutAgainstTheServer() {
        server = AppServer.shared()
        AppConfig.baseUrl = server.baseUrl()
        ServerUrls.apiUrl = server.baseUrl()
        ServerUrls.imUrl = server.imUrl()
        AccountManager.clearAccount()
        // As in a new process, the activity hooks follow this test's Application, not the last one's.
        AppContext.set(app)
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The screen the app starts next, once it has its server answers. */
    private fun nextScreen(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Past ViewUtil.isQuickClick's 300 ms. */
    private fun View.tap() {
        Thread.sleep(310)
        performClick()
    }

    private fun toastIs(res: Int) = ShadowToast.getTextOfLatestToast() == app.getString(res)

    @Test
    fun registersByPhoneWithTheCodeTheServerSent() {
        val phone = "4$n" // Australia, first in the picker: 9 or 10 digits
        val entry = open(LoginPhoneActivity::class.java)
        entry.binding.areaCode.performClick()
        val areas = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.areaListView)!!
        waitFor { areas.findViewHolderForAdapterPosition(0) != null }
        areas.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        entry.binding.phoneEt.setText(phone.drop(1))
        assertFalse(entry.binding.confirmBtn.isEnabled)
        entry.binding.phoneEt.setText(phone)
        entry.binding.confirmBtn.tap()
        val codeScreen = open(LoginPhoneCodeActivity::class.java, nextScreen())
        waitFor { server.lastCode(61, phone) != null }
        codeScreen.binding.codeEt.setText(server.lastCode(61, phone))
        codeScreen.binding.confirmBtn.performClick()
        val pwd = open(LoginPwdActivity::class.java, nextScreen())
        pwd.binding.pwdEt.setText("12345678")
        pwd.binding.confirmBtn.performClick()
        waitFor { toastIs(R.string.invalid_pwd) }
        pwd.binding.pwdEt.setText("abc12345")
        pwd.binding.confirmBtn.performClick()
        val init = open(UserInfoInitActivity::class.java, nextScreen())
        init.binding.nameEt.setText("Ann")
        init.binding.confirmBtn.performClick()
        assertEquals(NewFriendActivity::class.java.name, nextScreen().component!!.className)
        assertTrue(AccountManager.isLoggedIn())
        assertEquals("Ann", AccountManager.getUserInfo()!!.name)
    }

    @Test
    fun logsInByEmailAfterAWrongPasswordShowsItsMessage() {
        val email = "bo$n@example.com"
        server.signUp(email, "abc12345", "Bo")
        val entry = open(LoginEmailActivity::class.java)
        entry.binding.emailEt.setText("bo$n@example")
        assertFalse(entry.binding.confirmBtn.isEnabled)
        entry.binding.emailEt.setText(email)
        entry.binding.confirmBtn.tap()
        val pwd = open(LoginPwdActivity::class.java, nextScreen())
        pwd.binding.pwdEt.setText("abc123456")
        pwd.binding.confirmBtn.performClick()
        waitFor { toastIs(R.string.password_error_hint) }
        assertFalse(AccountManager.isLoggedIn())
        pwd.binding.pwdEt.setText("abc12345")
        pwd.binding.confirmBtn.performClick()
        waitFor { pwd.isFinishing }
        assertTrue(AccountManager.isLoggedIn())
        assertEquals("Bo", AccountManager.getUserInfo()!!.name)
    }

    @Test
    fun logsInWithAPasswordLongerThanThirtyCharacters() {
        val email = "fi$n@example.com"
        val password = "abcd1234".repeat(5) // 40 characters, within the 8 to 64 rule
        server.signUp(email, password, "Fi")
        LoginPwdActivity.startWithEmail(app, email, true, "test")
        val pwd = open(LoginPwdActivity::class.java, nextScreen())
        pwd.binding.pwdEt.setText(password)
        assertTrue(pwd.binding.confirmBtn.isEnabled)
        pwd.binding.confirmBtn.performClick()
        waitFor { pwd.isFinishing }
        assertTrue(AccountManager.isLoggedIn())
        assertEquals("Fi", AccountManager.getUserInfo()!!.name)
    }

    @Test
    fun resetsAPasswordByEmailCode() {
        val email = "cy$n@example.com"
        server.signUp(email, "abc12345", "Cy")
        LoginPwdActivity.startWithEmail(app, email, true, "test")
        val pwd = open(LoginPwdActivity::class.java, nextScreen())
        pwd.binding.tvForgetPassword.performClick()
        val codeScreen = open(LoginPhoneCodeActivity::class.java, nextScreen())
        waitFor { server.lastCode(email) != null }
        val code = server.lastCode(email)
        codeScreen.binding.codeEt.setText(if (code == "0000") "1111" else "0000")
        codeScreen.binding.confirmBtn.performClick()
        waitFor { toastIs(R.string.label_input_code_error) }
        codeScreen.binding.codeEt.setText(code)
        codeScreen.binding.confirmBtn.performClick()
        val newPwd = open(LoginNewPasswordActivity::class.java, nextScreen())
        newPwd.binding.etNewPassword.setText("xyz98765")
        newPwd.binding.etPasswordAgain.setText("xyz98765")
        newPwd.binding.confirmBtn.performClick()
        waitFor { newPwd.isFinishing }
        assertTrue(AccountManager.isLoggedIn())
        val login = JsonObject().apply {
            addProperty("appId", "tomo")
            addProperty("email", email)
            addProperty("password", "xyz98765")
        }
        assertEquals(200, server.post(null, "/api/auth/email_login", login)["errorCode"].asInt)
    }

    @Test
    fun aNewFacebookUserNamesThemselvesThenAReturningOneLandsOnHome() {
        val token = AccessToken("fb-token-$n", "app", "fb-$n", null, null, null, null, null, null, null)
        LoginManager.getInstance().setNextAccessToken(token)
        open(LoginActivity::class.java).binding.facebookBtn.performClick()
        val init = open(UserInfoInitActivity::class.java, nextScreen())
        init.binding.nameEt.setText("Dee")
        init.binding.confirmBtn.performClick()
        assertEquals(NewFriendActivity::class.java.name, nextScreen().component!!.className)
        assertEquals("Dee", AccountManager.getUserInfo()!!.name)

        AccountManager.clearAccount()
        LoginManager.getInstance().setNextAccessToken(token)
        open(LoginActivity::class.java).binding.facebookBtn.performClick()
        assertEquals(HomePageActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun aSignedInUserLandsOnHomeAfterARestart() {
        val account = server.signUp("eve$n@example.com", "abc12345", "Eve")
        val token = JsonWrapper("{}")
        token.putString("accessToken", account.accessToken)
        token.putString("refreshToken", account.refreshToken)
        AccountManager.parseTokenAndSave(token, null)
        waitFor { AccountManager.isLoggedIn() }
        // The process ends: what it held in memory goes, what it stored stays.
        AccountManager.accountInfo = AccountInfo()
        AccountManager.restoreAccount()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(HomePageActivity::class.java.name, nextScreen().component!!.className)
    }
}
