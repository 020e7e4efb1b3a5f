package app.router

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.app.Activity
import com.android.imchat.chat.ChatActivity
import com.android.pops.HomePageActivity
import com.android.pops.friends.FriendApplyListActivity
import com.android.pops.friends.FriendListActivity
import com.android.pops.friends.UserCodeActivity
import com.android.pops.friends.contact.ContactActivity
import com.android.pops.login.LoginActivity
import com.android.pops.login.UserInfoInitActivity
import com.android.pops.profile.like.ReceivedLikeActivity
import com.android.pops.rank.RankStepActivity
import com.android.pops.setting.WebViewActivity
import com.zalrimex.utils.AppContext
import libx.android.common.AppStartRunner
import link.ExternalLinkOpener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class UriRouterTest {

    @Test
    fun eachRouteOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.get()
        Robolectric.buildActivity(Activity::class.java).setup()
        val routes = listOf(
            "tomo://login" to LoginActivity::class.java,
            "tomo://loginInit?from=test" to UserInfoInitActivity::class.java,
            "tomo://chat?uid=u1" to ChatActivity::class.java,
            "tomo://userCard?uid=u1" to UserCodeActivity::class.java,
            "tomo://contact" to ContactActivity::class.java,
            "tomo://friendApply" to FriendApplyListActivity::class.java,
            "tomo://friendList" to FriendListActivity::class.java,
            "tomo://stepsRank" to RankStepActivity::class.java,
            "tomo://likePage" to ReceivedLikeActivity::class.java,
            "tomo://webview?url=https%3A%2F%2Fpops.example%2F" to WebViewActivity::class.java,
            "tomo://activeRouter?urlType=1&jumpUrl=tomo%3A%2F%2Fcontact" to ContactActivity::class.java,
            "tomo://profile?uid=u1" to HomePageActivity::class.java,
            // an http(s) link opens in the app's web page
            "https://pops.example/news" to WebViewActivity::class.java,
        )
        for ((link, screen) in routes) {
            assertTrue(link, ExternalLinkOpener.open(link))
            assertEquals(link, screen.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
        ExternalLinkOpener.open(ExternalLinkOpener.newUriBuilder("tomo://userCard?").addParam("uid", "u 2").build())
        assertEquals("u 2", shadowOf(app).nextStartedActivity.getStringExtra("uid"))
    }
}
