package share

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.appcompat.app.AppCompatActivity
import com.android.pops.share.ShareMineCardActivity
import com.android.popsapp.account.UserInfo
import com.mivonia.popsapp.R
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class ShareHelperTest {

    @Test
    fun shareCardOpensTheCardScreenForTheUser() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val user = UserInfo().apply { uid = "u1"; name = "Ann" }

        ShareHelper.openShareCard(activity, user)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ShareMineCardActivity::class.java.name, intent.component!!.className)
        assertEquals("u1", (intent.getSerializableExtra("user_info") as UserInfo).uid)
        assertFalse(intent.getBooleanExtra("need_share", true))
    }

    @Test
    fun withoutATwitterSessionTheTweetGoesToTheTwitterApp() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.twitter.android" })

        ShareHelper.shareViaTwitter(activity, "https://share.example/u1")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.twitter.composer.ComposerActivity", intent.component!!.className)
        assertEquals(activity.getString(R.string.check_this) + " https://share.example/u1", intent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
