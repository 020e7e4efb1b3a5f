package com.android.pops.setting

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.view.View
import app.account.AccountManager
import com.android.pops.HomePageActivity
import com.android.pops.SplashActivity
import com.android.pops.login.LoginActivity
import com.android.pops.profile.ProfileTestKit.awaitScreen
import com.android.pops.profile.ProfileTestKit.dialogOf
import com.android.pops.profile.ProfileTestKit.forgetStartedScreens
import com.android.pops.profile.ProfileTestKit.nextScreen
import com.android.pops.profile.ProfileTestKit.open
import com.android.pops.profile.ProfileTestKit.server
import com.android.pops.profile.ProfileTestKit.signInAs
import com.android.pops.profile.ProfileTestKit.waitFor
import com.android.popsapp.account.AccountInfo
import com.google.gson.JsonObject
import com.mivonia.popsapp.R
import dialog.ConfirmDialog
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class SettingActivityTest {
    private val email = "set${System.nanoTime()}@profile.test"

    private fun confirm(host: androidx.fragment.app.FragmentActivity) =
        dialogOf<ConfirmDialog>(host).requireView().findViewById<View>(R.id.tvBtnConfirm)!!.performClick()

    @Test
    fun logoutReturnsToLoginAndARestartStaysLoggedOut() {
        val lou = server.signUp(email, "abc12345", "Lou")
        signInAs(lou)
        val home = Robolectric.buildActivity(HomePageActivity::class.java).setup()
        val settings = open(SettingActivity::class.java)

        settings.binding.tvQuitLogin.performClick()
        confirm(settings)
        waitFor { settings.isFinishing }
        awaitScreen(LoginActivity::class.java)
        assertFalse(server.isValidToken(lou.uid, lou.accessToken))
        home.destroy()

        // The process ends: what it held in memory goes, what it stored stays.
        AccountManager.accountInfo = AccountInfo()
        AccountManager.restoreAccount()
        assertFalse(AccountManager.isLoggedIn())
        forgetStartedScreens()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(LoginActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServer() {
        val ida = server.signUp(email, "abc12345", "Ida")
        signInAs(ida)
        val account = open(SettingAccountActivity::class.java)
        waitFor { account.binding.tvCurrentAccount.text.toString() == email }

        account.binding.tvAccountCancellation.performClick()
        confirm(account)
        waitFor { !AccountManager.isLoggedIn() }
        val login = JsonObject().apply {
            addProperty("appId", "tomo")
            addProperty("email", email)
            addProperty("password", "abc12345")
        }
        assertEquals(200002, server.post(null, "/api/auth/email_login", login)["errorCode"].asInt)
    }
}
