package app.profile.dialog

import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ServerSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileUserDialogTest {

    @Test
    fun showsTheServersUserRecordsTheVisitAndALikeAndCopiesTheShownId() {
        val me = ServerSession.signUp("Visitor")
        val other = ServerSession.signUp("Lina")
        val popsId = "lina_" + System.nanoTime() % 100000
        ServerSession.post(other, "/v1/user/editInfo", "popsId" to popsId)
        ServerSession.signIn(me)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        ProfileUserDialog.show(activity, other.uid, "test")
        ServerSession.idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ProfileUserDialog>().single()
        ServerSession.idleUntil { dialog.binding.userName.text.toString() == "Lina" }
        assertEquals(popsId, dialog.binding.tvTomoId.text.toString())
        val visits = ServerSession.post(other, "/v1/user/visitList")["data"].asJsonObject["visitList"].asJsonArray
        assertTrue(visits.any { it.asJsonObject["userInfo"].asJsonObject["uid"].asString == me.uid })

        dialog.binding.ivLike.performClick()
        ServerSession.idleUntil { dialog.binding.ivLike.isSelected }
        assertEquals("1", dialog.binding.tvReceivedLikeCount.text.toString())
        val like = ServerSession.post(me, "/v1/user/userProfile", "uid" to other.uid)["data"].asJsonObject["like"].asJsonObject
        assertEquals(1, like["likes"].asInt)

        dialog.binding.tvTomoId.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(popsId, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
