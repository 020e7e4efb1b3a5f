package app.profile.dialog

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.content.ClipboardManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.signIn
import app.useAppServer
import app.waitFor
import appserver.AppServer
import com.google.gson.JsonObject
import libx.android.common.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class ProfileUserDialogTest {
    private val server = useAppServer()

    private fun signUp(name: String) = server.signUp("${name.lowercase()}${System.nanoTime()}@test.example", "abc12345", name)

    private fun post(account: AppServer.Account, path: String, vararg params: Pair<String, Any>): JsonObject =
        server.post(account, path, JsonObject().apply { params.forEach { (k, v) -> addProperty(k, v.toString()) } })

    @Test
    fun showsTheServersUserRecordsTheVisitAndALikeAndCopiesTheShownId() {
        val me = signUp("Visitor")
        val other = signUp("Lina")
        val popsId = "lina_" + System.nanoTime() % 100000
        post(other, "/v1/user/editInfo", "popsId" to popsId)
        signIn(me)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        ProfileUserDialog.show(activity, other.uid, "test")
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ProfileUserDialog>().single()
        waitFor { dialog.binding.userName.text.toString() == "Lina" }
        assertEquals(popsId, dialog.binding.tvTomoId.text.toString())
        val visits = post(other, "/v1/user/visitList")["data"].asJsonObject["visitList"].asJsonArray
        assertTrue(visits.any { it.asJsonObject["userInfo"].asJsonObject["uid"].asString == me.uid })

        dialog.binding.ivLike.performClick()
        waitFor { dialog.binding.ivLike.isSelected }
        assertEquals("1", dialog.binding.tvReceivedLikeCount.text.toString())
        val like = post(me, "/v1/user/userProfile", "uid" to other.uid)["data"].asJsonObject["like"].asJsonObject
        assertEquals(1, like["likes"].asInt)

        dialog.binding.tvTomoId.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(popsId, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
