package libx.auth.base

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import libx.android.common.AppStartRunner
import libx.auth.base.login.AuthUserCallback
import libx.auth.base.login.InvisibleAuthFragment
import libx.auth.base.login.LibxAuthUser
import libx.auth.base.login.startAuth
import libx.auth.base.share.InvisibleShareFragment
import libx.auth.base.share.LibxShareResultCallback
import libx.auth.base.share.LibxShareResultType
import libx.auth.base.share.startShare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class InvisibleFragmentTest {
    /** A provider whose result arrives once the fragment is running, as after a sign-in screen. */
    class FakeAuth : InvisibleAuthFragment() {
        override fun startAction() = Unit
        override fun onResume() {
            super.onResume()
            onAuthUserSuccess(LibxAuthUser("42").apply { userName = "ann" })
        }
    }

    class FakeShare : InvisibleShareFragment() {
        override fun startAction() = Unit
        override fun onResume() {
            super.onResume()
            onShareCancel()
        }
    }

    @Test
    fun signInAndShareReportTheirResultThenRemoveTheirFragment() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val users = mutableListOf<LibxAuthUser>()
        startAuth(activity, FakeAuth(), object : AuthUserCallback {
            override fun onAuthUserSuccess(authUser: LibxAuthUser) {
                users.add(authUser)
            }

            override fun onAuthFailed(reason: String?) = Unit
        })
        val results = mutableListOf<LibxShareResultType>()
        startShare(activity, FakeShare(), object : LibxShareResultCallback {
            override fun onShareResult(type: LibxShareResultType) {
                results.add(type)
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ann", users.single().userName)
        assertEquals(listOf(LibxShareResultType.CANCEL), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("Auth"))
        assertNull(activity.supportFragmentManager.findFragmentByTag("Share"))
        controller.pause().stop().destroy()
    }
}
