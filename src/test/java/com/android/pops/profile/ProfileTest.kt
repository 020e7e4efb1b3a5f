package com.android.pops.profile

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import com.android.pops.profile.ProfileTestKit.app
import com.android.pops.profile.ProfileTestKit.call
import com.android.pops.profile.ProfileTestKit.data
import com.android.pops.profile.ProfileTestKit.dialogOf
import com.android.pops.profile.ProfileTestKit.nextScreen
import com.android.pops.profile.ProfileTestKit.open
import com.android.pops.profile.ProfileTestKit.signInAs
import com.android.pops.profile.ProfileTestKit.user
import com.android.pops.profile.ProfileTestKit.waitFor
import com.android.pops.profile.like.ReceivedLikeActivity
import com.android.pops.profile.modify.UserInfoEditActivity
import com.android.pops.profile.modify.UserNameEditActivity
import com.android.pops.profile.modify.UserPopsIdEditActivity
import com.android.pops.profile.visitor.VisitorRecordActivity
import com.android.pops.profile.visitor.VisitorSettingDialog
import com.android.popsapp.tools.pictureselector.PictureSelectActivity
import com.mivonia.popsapp.R
import com.zalrimex.tools.pictureselector.ImageSelector
import libx.android.common.AppStartRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class ProfileTest {

    /** The name shown in a list's row, once laid out. */
    private fun title(list: RecyclerView, position: Int): String {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_title)!!.text.toString()
    }

    @Test
    fun theProfileTabShowsTheServersNameAndCounts() {
        val ann = user("Ann")
        val ben = user("Ben")
        val cid = user("Cid")
        call(ann, "/v1/relation/action", "uid" to ben.uid, "action" to 1)
        call(ben, "/v1/relation/dealApply", "uid" to ann.uid, "action" to 1)
        call(cid, "/v1/relation/action", "uid" to ann.uid, "action" to 1)
        call(ben, "/v1/action/like", "uid" to ann.uid, "type" to 1, "action" to 1)
        call(ben, "/v1/action/visit", "uid" to ann.uid)
        call(cid, "/v1/action/visit", "uid" to ann.uid)
        signInAs(ann)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val profile = ProfileFragment.create()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()

        waitFor { profile.binding.userName.text.toString() == "Ann" }
        assertEquals(data(ann, "/v1/user/myProfile").getAsJsonObject("userInfo")["popsId"].asString, profile.binding.userId.text.toString())
        assertEquals("1", profile.binding.tvFriendCount.text.toString())
        assertEquals("1", profile.binding.tvFriendApplyCount.text.toString())
        assertEquals("1", profile.binding.tvReceivedLikeCount.text.toString())
        assertEquals("2", profile.binding.tvVisitorRecordCount.text.toString())
        assertEquals("Ben liked you", profile.binding.tvReceivedLikeTips.text.toString())

        profile.binding.clReceivedLikes.performClick()
        assertEquals(ReceivedLikeActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun aLikeAndVisitsShowInTheListsAndMoreVisitorsLoadOnTheNextPage() {
        val ann = user("Ann")
        val ben = user("Ben")
        call(ben, "/v1/action/like", "uid" to ann.uid, "type" to 1, "action" to 1)
        val visitors = (1..21).map { user("V$it") }
        visitors.forEach { call(it, "/v1/action/visit", "uid" to ann.uid) }
        signInAs(ann)

        val likes = open(ReceivedLikeActivity::class.java)
        waitFor { likes.adapter.dataList.size == 1 }
        assertEquals("Ben", title(likes.binding.rvReceivedLike, 0))

        val records = open(VisitorRecordActivity::class.java)
        waitFor { records.adapter.dataList.size == 20 }
        assertTrue(title(records.binding.rvVisitorRecord, 0).startsWith("V"))
        // the server's page size is 20: the 21st visitor comes with the next page
        records.binding.refreshLayout.autoLoadMore()
        waitFor { records.adapter.dataList.size == 21 }
        assertEquals(visitors.map { it.uid }.toSet(), records.adapter.dataList.map { it.userInfo!!.uid }.toSet())

        // visits off through the setting dialog: a new visit is not recorded
        Thread.sleep(310) // past ViewUtil.isQuickClick
        records.binding.ivSetting.performClick()
        val setting = dialogOf<VisitorSettingDialog>(records)
        waitFor { setting.binding.switchStatus.isSelected }
        setting.binding.switchStatus.performClick()
        waitFor { !setting.binding.switchStatus.isSelected }
        assertEquals(-1, data(ann, "/v1/user/myProfile").getAsJsonObject("setting")["openVisit"].asInt)
        call(ben, "/v1/action/visit", "uid" to ann.uid)
        assertEquals(21, data(ann, "/v1/user/myProfile").getAsJsonObject("visit")["visits"].asInt)
    }

    @Test
    fun aNewNameAndIdAreSavedAndShownAndATakenIdIsRefused() {
        val ann = user("Ann")
        val taken = "taken" + System.nanoTime() % 1_000_000
        call(user("Ben"), "/v1/user/editInfo", "popsId" to taken)
        signInAs(ann)
        val edit = open(UserInfoEditActivity::class.java)

        edit.binding.nameEt.performClick()
        val name = open(UserNameEditActivity::class.java, nextScreen())
        assertFalse(name.binding.confirmBtn.isEnabled)
        name.binding.nameEt.setText("  Anna ")
        name.binding.confirmBtn.performClick()
        waitFor { name.isFinishing }
        waitFor { edit.binding.nameEt.text.toString() == "Anna" }
        assertEquals("Anna", data(ann, "/v1/user/myProfile").getAsJsonObject("userInfo")["name"].asString)

        edit.binding.popsidEt.performClick()
        val id = open(UserPopsIdEditActivity::class.java, nextScreen())
        id.binding.popsidEt.setText(taken)
        id.binding.confirmBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "this pops ID is taken" }
        assertFalse(id.isFinishing)
        val mine = "anna_" + System.nanoTime() % 1_000_000
        id.binding.popsidEt.setText("$mine-!")
        assertEquals(mine, id.binding.popsidEt.inputText)
        id.binding.confirmBtn.performClick()
        waitFor { id.isFinishing }
        waitFor { edit.binding.popsidEt.text.toString() == mine }
        assertEquals(mine, data(ann, "/v1/user/myProfile").getAsJsonObject("userInfo")["popsId"].asString)
    }

    @Test
    fun aPickedAvatarIsUploadedSavedAndShown() {
        val ann = user("Ann")
        signInAs(ann)
        val picture = File(app.cacheDir, "avatar.png")
        picture.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val edit = open(UserInfoEditActivity::class.java)

        edit.binding.userHead.performClick()
        val selector = open(PictureSelectActivity::class.java, nextScreen())
        val album = shadowOf(selector).nextStartedActivityForResult
        val chosen = Intent().putStringArrayListExtra(ImageSelector.EXTRA_RESULT_SELECTION_PATH, arrayListOf(picture.path))
        shadowOf(selector).receiveResult(album.intent, Activity.RESULT_OK, chosen)

        waitFor { AccountManager.getUserInfo()!!.avatar.startsWith("http") }
        val avatar = data(ann, "/v1/user/myProfile").getAsJsonObject("userInfo")["avatar"].asString
        assertEquals(avatar, AccountManager.getUserInfo()!!.avatar)
        assertArrayEquals(picture.readBytes(), URL(avatar).readBytes())
        assertTrue(selector.isFinishing)
        waitFor { edit.binding.userHeadBg.drawable != null }
        assertNotNull(edit.binding.userHead.drawable)
    }
}
