package com.android.pops.share

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import app.account.AccountManager
import com.android.pops.profile.ProfileTestKit.app
import com.android.pops.profile.ProfileTestKit.call
import com.android.pops.profile.ProfileTestKit.nextScreen
import com.android.pops.profile.ProfileTestKit.open
import com.android.pops.profile.ProfileTestKit.signInAs
import com.android.pops.profile.ProfileTestKit.user
import com.android.pops.profile.ProfileTestKit.waitFor
import com.mivonia.popsapp.R
import com.zalrimex.utils.FileUtil
import libx.android.common.AppStartRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import share.ShareHelper
import java.io.ByteArrayOutputStream
import java.io.File

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class ShareMineCardActivityTest {

    @Test
    fun theUsersCardIsRenderedToAnImageFileAndSaved() {
        val head = File(app.cacheDir, "head.png")
        head.outputStream().use { Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val zoe = user("Zoe")
        call(zoe, "/v1/user/editInfo", "avatar" to head.absolutePath)
        signInAs(zoe)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val before = FileUtil.getTempCacheDir(app).listFiles().orEmpty().toSet()
        // the gallery: the first picture the media store takes
        val gallery = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), gallery)

        ShareHelper.openShareCard(app, AccountManager.getUserInfo())
        val screen = open(ShareMineCardActivity::class.java, nextScreen())
        waitFor { screen.isFinishing }

        assertEquals(app.getString(R.string.pops_save_success), ShadowToast.getTextOfLatestToast())
        val shot = FileUtil.getTempCacheDir(app).listFiles().orEmpty().single { it !in before && it.name.endsWith(".png") }
        val card = BitmapFactory.decodeFile(shot.path)
        assertEquals(screen.binding.shareCard.width, card.width)
        assertEquals(screen.binding.shareCard.height, card.height)
        assertArrayEquals(shot.readBytes(), gallery.toByteArray())
    }
}
