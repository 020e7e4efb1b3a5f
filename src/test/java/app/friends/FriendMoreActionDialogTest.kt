package app.friends

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.signIn
import app.useAppServer
import app.waitFor
import appserver.AppServer
import com.android.pops.maps.MapEvent
import com.google.gson.JsonObject
import com.mivonia.popsapp.R
import dialog.ConfirmDialog
import libx.android.common.AppStartRunner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class FriendMoreActionDialogTest {
    private val server = useAppServer()

    private fun signUp(name: String) = server.signUp("${name.lowercase()}${System.nanoTime()}@test.example", "abc12345", name)

    private fun post(account: AppServer.Account, path: String, vararg params: Pair<String, Any>): JsonObject =
        server.post(account, path, JsonObject().apply { params.forEach { (k, v) -> addProperty(k, v.toString()) } })

    private val removedOnMap = mutableListOf<String?>()

    @Subscribe
    fun onMapEvent(event: MapEvent) {
        if (event.isMapRemoveUser) removedOnMap += event.uid
    }

    @Test
    fun removeAsksFirstThenPostsAction2AndTellsTheMap() {
        val me = signUp("Remover")
        val friend = signUp("Removed")
        post(me, "/v1/relation/action", "uid" to friend.uid, "action" to 1)
        post(friend, "/v1/relation/action", "uid" to me.uid, "action" to 1)
        signIn(me)
        EventBus.getDefault().register(this)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var removed = false
        val dialog = FriendMoreActionDialog.show(activity, friend.uid, object : FriendMoreActionDialog.ActionListener {
            override fun onRemoved() {
                removed = true
            }

            override fun onReported() {}
        })
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.removeBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        confirm.requireView().findViewById<View>(R.id.tvBtnConfirm)!!.performClick()

        waitFor { removed }
        EventBus.getDefault().unregister(this)
        assertEquals(listOf<String?>(friend.uid), removedOnMap)
        val friends = post(me, "/v1/relation/friendList")["data"].asJsonObject["list"].asJsonArray
        assertTrue(friends.none { it.asJsonObject["userInfo"].asJsonObject["uid"].asString == friend.uid })
    }

    @Test
    fun blockAsksAboutBlockingNotRemoving() {
        val me = signUp("Blocker")
        val other = signUp("Blocked")
        signIn(me)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FriendMoreActionDialog.show(activity, other.uid, null)
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.blockBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().requireView()
        assertEquals(activity.getString(R.string.set_block_title), confirm.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(activity.getString(R.string.action_block), confirm.findViewById<TextView>(R.id.tvBtnConfirm)!!.text.toString())
    }
}
