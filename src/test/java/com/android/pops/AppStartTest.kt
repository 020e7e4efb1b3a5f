package com.android.pops

import org.robolectric.annotation.Config
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.account.AccountManager
import app.config.AppConfig
import app.config.NotificationChannels
import app.config.ServerUrls
import appserver.AppServer
import com.android.pops.friends.UserCodeActivity
import com.android.pops.login.LoginActivity
import com.android.pops.tools.DeepLinkActivity
import com.android.pops.tools.DispatcherActivity
import com.zalrimex.utils.JsonWrapper
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The app's start (PopsApp from the manifest), its splash and the links that open it. */
@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AppServer
    private val homes = mutableListOf<ActivityController<HomePageActivity>>()

    @Before
    fun signedOutAgainstTheServer() {
        server = AppServer.shared()
        AppConfig.baseUrl = server.baseUrl()
        ServerUrls.apiUrl = server.baseUrl()
        ServerUrls.imUrl = server.imUrl()
        AccountManager.clearAccount()
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            idle(50)
        }
    }

    private fun signIn(): AppServer.Account {
        val account = server.signUp("start${System.nanoTime()}@example.com", "abc12345", "Ann")
        val token = "{\"accessToken\":\"${account.accessToken}\",\"refreshToken\":\"${account.refreshToken}\"}"
        AccountManager.parseTokenAndSave(JsonWrapper(token), null)
        waitFor { AccountManager.isLoggedIn() }
        return account
    }

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /** Splash with the link, then Home, which opens the link's screen: the card of [uid]. */
    private fun splashOpensCard(toSplash: Intent, uid: String) {
        assertEquals(SplashActivity::class.java.name, toSplash.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, toSplash).setup()
        idle(1000)
        val home = started()
        assertEquals(HomePageActivity::class.java.name, home.component!!.className)
        homes += Robolectric.buildActivity(HomePageActivity::class.java, home).setup()
        var card: Intent? = null
        waitFor {
            card = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == UserCodeActivity::class.java.name }
            card != null
        }
        assertEquals(uid, card!!.getStringExtra("uid"))
    }

    /** Home stays "current" until destroyed, and the next test is a new start. */
    @After
    fun closeHome() = homes.forEach { it.pause().stop().destroy() }

    @Test
    fun theAppStartsWithItsMainProcessPart() {
        assertTrue(app is PopsApp)
        val notifications = app.getSystemService(NotificationManager::class.java)
        assertEquals(NotificationChannels.chatChannelName, notifications!!.getNotificationChannel(NotificationChannels.chatChannelId).name)
    }

    @Test
    fun splashSendsASignedOutUserToLoginAndASignedInOneHomeOnceASecondHasPassed() {
        val signedOut = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(900)
        assertNull(shadowOf(app).peekNextStartedActivity())
        idle(100)
        val login = started()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals("splash", login.getStringExtra("from"))
        assertTrue(signedOut.isFinishing)
        idle(2000)
        assertNull(shadowOf(app).peekNextStartedActivity())

        signIn()
        val link = Intent(app, SplashActivity::class.java).putExtra("jumpUrl", "tomo://friendList")
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        idle(1000)
        val home = started()
        assertEquals(HomePageActivity::class.java.name, home.component!!.className)
        assertEquals("tomo://friendList", home.getStringExtra("jumpUrl"))
        idle(2000)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun aTomoLinkThroughTheDispatcherOpensItsScreenWithOrWithoutHomeRunning() {
        val uid = signIn().uid
        val link = Uri.parse("tomo://userCard?uid=$uid")
        Robolectric.buildActivity(DispatcherActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        val toSplash = started()
        assertEquals(link.toString(), toSplash.getStringExtra("jumpUrl"))
        splashOpensCard(toSplash, uid)

        Robolectric.buildActivity(DispatcherActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup()
        val card = started()
        assertEquals(UserCodeActivity::class.java.name, card.component!!.className)
        assertEquals(uid, card.getStringExtra("uid"))
    }

    @Test
    fun anHttpsUserCardLinkOpensTheCard() {
        val uid = signIn().uid
        val link = Uri.parse("https://www.appserver.example/userCard.html?uid=$uid")
        val deepLink = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        assertTrue(deepLink.isFinishing)
        val toSplash = started()
        assertEquals("tomo://userCard?uid=$uid", toSplash.getStringExtra("jumpUrl"))
        splashOpensCard(toSplash, uid)
    }
}
