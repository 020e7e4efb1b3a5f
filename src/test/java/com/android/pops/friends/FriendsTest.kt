package com.android.pops.friends

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountManager
import app.config.AppConfig
import app.config.ServerUrls
import app.friends.FriendMoreActionDialog
import appserver.AppServer
import com.android.pops.friends.contact.ContactActivity
import com.android.pops.friends.contact.ContactFragment
import com.android.pops.profile.modify.UserRemarkEditActivity
import com.android.popsapp.tools.qrcode.QrCodeScanFragment
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.mivonia.popsapp.R
import com.zalrimex.utils.AppContext
import dialog.ConfirmDialog
import com.zalrimex.utils.JsonWrapper
import libx.android.common.AppStartRunner
import libx.android.listview.adapter.LibxBaseListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import qrcode.QrCodeEncoder
import java.io.File
import java.time.Duration

/** The friends screens as the app chains them, with two or three users of the server stand-in. */
@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class FriendsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: AppServer
    private val n = System.nanoTime().toString().takeLast(8)

    @Before
    fun againstTheServer() {
        // a new process each test: the activity stack (AppManager) follows this test's application
        AppContext.set(app)
        server = AppServer.shared()
        AppConfig.baseUrl = server.baseUrl()
        ServerUrls.apiUrl = server.baseUrl()
        ServerUrls.imUrl = server.imUrl()
        AccountManager.clearAccount()
    }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun user(name: String) = server.signUp("$name$n@example.com", "abc12345", name)

    private fun call(who: AppServer.Account?, path: String, vararg params: Pair<String, Any>): JsonObject {
        val p = JsonObject()
        params.forEach { (k, v) -> if (v is Number) p.addProperty(k, v) else p.addProperty(k, v.toString()) }
        return server.post(who, path, p)
    }

    private fun signIn(who: AppServer.Account) = signIn(who.uid, who.accessToken, who.refreshToken)

    private fun signIn(uid: String, accessToken: String, refreshToken: String) {
        AccountManager.clearAccount()
        val token = JsonWrapper("{}")
        token.putString("accessToken", accessToken)
        token.putString("refreshToken", refreshToken)
        AccountManager.parseTokenAndSave(token, null)
        waitFor { AccountManager.getUserInfo()?.uid == uid }
    }

    private fun befriend(a: AppServer.Account, b: AppServer.Account) {
        call(a, "/v1/relation/action", "uid" to b.uid, "action" to 1)
        call(b, "/v1/relation/dealApply", "uid" to a.uid, "action" to 1)
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun nextScreen(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(list: RecyclerView) = (list.adapter as LibxBaseListAdapter<T>).dataList

    /** The row of an adapter position, laid out. */
    private fun row(list: RecyclerView, position: Int): View {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!.text.toString()

    private fun friendUids(list: FriendListActivity) = list.listAdapter.dataList.map { it.userInfo.uid }

    @Test
    fun aFindsBByIdSendsARequestBAcceptsItAndBothListsShowTheOther() {
        val a = user("ann")
        val b = user("bob")
        call(b, "/v1/user/editInfo", "popsId" to "bob_$n")
        signIn(a)

        val lookup = open(LookupUserActivity::class.java)
        lookup.binding.idEt.setText("b o-b")
        assertEquals("bob", lookup.binding.idEt.inputText)
        assertFalse(lookup.binding.confirmBtn.isEnabled)
        lookup.binding.idEt.setText("nobody_$n")
        lookup.binding.confirmBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "user not found" }
        lookup.binding.idEt.setText("bob_$n")
        assertTrue(lookup.binding.confirmBtn.isEnabled)
        lookup.binding.confirmBtn.performClick()
        val card = open(UserCodeActivity::class.java, nextScreen())
        assertEquals("bob", card.binding.userName.text.toString())
        assertEquals(View.VISIBLE, card.binding.friendAddBtn.visibility)
        card.binding.friendAddBtn.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.have_friend) }

        signIn(b)
        val requests = open(FriendApplyListActivity::class.java)
        waitFor { requests.listAdapter.dataList.map { it.userInfo.uid } == listOf(a.uid) }
        assertEquals("ann", text(row(requests.binding.listView, 0), R.id.user_name))
        row(requests.binding.listView, 0).findViewById<View>(R.id.accept_btn)!!.performClick()
        waitFor { requests.listAdapter.dataList.isEmpty() }
        assertEquals(View.VISIBLE, requests.binding.clEmpty.visibility)

        val bList = open(FriendListActivity::class.java)
        waitFor { friendUids(bList) == listOf(a.uid) }
        // the search header is the first row
        assertEquals("ann", text(row(bList.binding.listView, 1), R.id.user_remark))
        signIn(a)
        val aList = open(FriendListActivity::class.java)
        waitFor { friendUids(aList) == listOf(b.uid) }
    }

    @Test
    fun aRemarkShowsInAsListAndFindsTheFriendAndMoreRemovesTheRightRow() {
        val a = user("ann")
        val b = user("bob")
        val c = user("cat")
        befriend(a, b)
        befriend(c, a)
        signIn(a)
        val list = open(FriendListActivity::class.java)
        waitFor { friendUids(list).toSet() == setOf(b.uid, c.uid) }

        val edit = open(UserRemarkEditActivity::class.java, Intent(app, UserRemarkEditActivity::class.java).putExtra("uid", b.uid))
        waitFor { edit.binding.remarkEt.inputText == "bob" }
        edit.binding.remarkEt.setText("Bobby")
        edit.binding.titlebar.rightImageView.performClick()
        waitFor { edit.isFinishing }
        val bAt = 1 + friendUids(list).indexOf(b.uid)
        waitFor { text(row(list.binding.listView, bAt), R.id.user_remark) == "Bobby" }
        val bRow = row(list.binding.listView, bAt)
        assertEquals("bob", text(bRow, R.id.user_name))
        assertEquals(View.VISIBLE, bRow.findViewById<View>(R.id.user_name)!!.visibility)
        val cRow = row(list.binding.listView, 1 + friendUids(list).indexOf(c.uid))
        assertEquals("cat", text(cRow, R.id.user_remark))
        assertEquals(View.GONE, cRow.findViewById<View>(R.id.user_name)!!.visibility)

        // the search runs on the server, which knows the remark; clearing it brings the list back
        val search = list.searchView!!.findViewById<EditText>(R.id.et_search)!!
        search.setText("bobb")
        waitFor { friendUids(list) == listOf(b.uid) }
        search.setText("nobody")
        waitFor { friendUids(list).isEmpty() && list.binding.tvSearchEmpty.visibility == View.VISIBLE }
        search.setText("")
        assertEquals(setOf(b.uid, c.uid), friendUids(list).toSet())

        // more → remove: the row under the search header goes, the other one stays
        row(list.binding.listView, 1 + friendUids(list).indexOf(c.uid)).findViewById<View>(R.id.card_more_option)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.supportFragmentManager.fragments.filterIsInstance<FriendMoreActionDialog>().single().binding.removeBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
            .requireView().findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        waitFor { friendUids(list) == listOf(b.uid) }

        // removed from the search results, b stays gone once the search is cleared
        search.setText("bobb")
        waitFor { friendUids(list) == listOf(b.uid) }
        row(list.binding.listView, 1).findViewById<View>(R.id.card_more_option)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.supportFragmentManager.fragments.filterIsInstance<FriendMoreActionDialog>().single().binding.removeBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
            .requireView().findViewById<View>(R.id.tvBtnConfirm)!!.performClick()
        waitFor { friendUids(list).isEmpty() }
        search.setText("")
        assertEquals(emptyList<String>(), friendUids(list))
    }

    @Test
    fun theListPagesThroughTheCursorAndASearchClearedBringsEveryPageBack() {
        val a = user("ann")
        val friends = (1..21).map { user("f$it-") }
        friends.forEach { befriend(it, a) }
        signIn(a)
        val list = open(FriendListActivity::class.java)
        waitFor { list.listAdapter.dataList.size == 20 }
        (list.binding.refreshLayout.getRefreshListener() as OnRefreshLoadMoreListener).onLoadMore(list.binding.refreshLayout)
        waitFor { list.listAdapter.dataList.size == 21 }
        assertEquals(friends.map { it.uid }.toSet(), friendUids(list).toSet())
        val search = list.searchView!!.findViewById<EditText>(R.id.et_search)!!
        search.setText("f21-")
        waitFor { friendUids(list) == listOf(friends.last().uid) }
        search.setText("")
        assertEquals(21, list.listAdapter.dataList.size)
    }

    @Test
    fun aQrImageOfBsCardOpensBsCard() {
        val a = user("ann")
        val b = user("bob")
        signIn(a)
        val card = open(UserCodeActivity::class.java, Intent(app, UserCodeActivity::class.java).putExtra("uid", b.uid))
        waitFor { card.binding.qrcodeIv.drawable is BitmapDrawable }
        val code = File(app.cacheDir, "card.png")
        code.outputStream().use { (card.binding.qrcodeIv.drawable as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val blank = File(app.cacheDir, "blank.png")
        blank.outputStream().use {
            Bitmap.createBitmap(IntArray(200 * 200) { Color.WHITE }, 200, 200, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        val other = File(app.cacheDir, "other.png")
        other.outputStream().use {
            QrCodeEncoder.encode("hello", 300, "M", 1, Color.BLACK, Color.WHITE, null, 4, null)!!
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        val scan = open(ScanActivity::class.java)
        val fragment = scan.supportFragmentManager.fragments.single { it is QrCodeScanFragment } as QrCodeScanFragment
        fun pick(file: File) {
            fragment.binding.titlebar.rightTextView.performClick()
            val picker = shadowOf(scan).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(app).clearNextStartedActivities()
            shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        pick(blank)
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.qrcode_scan_none) }
        pick(other)
        waitFor { ShadowToast.getTextOfLatestToast() == "not a user card" }
        pick(code)
        val opened = nextScreen()
        assertEquals(UserCodeActivity::class.java.name, opened.component!!.className)
        assertEquals(b.uid, opened.getStringExtra("uid"))
        assertTrue(scan.isFinishing)
    }

    /** The phone's address book, as the contacts provider answers for phone numbers. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER, Phone.PHOTO_THUMBNAIL_URI))
            rows.forEach { cursor.addRow(arrayOf(it.first, it.second, null)) }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            var rows = listOf<Pair<String, String>>()
        }
    }

    @Test
    fun contactsWithBsNumberListBToAddAndInviteTheOthers() {
        val phone = "30$n"
        call(null, "/api/auth/send_phone_code", "appId" to "tomo", "prefix" to 1, "phone" to phone)
        val reg = JsonObject().apply {
            addProperty("appId", "tomo"); addProperty("prefix", 1); addProperty("phone", phone)
            addProperty("code", server.lastCode(1, phone)); addProperty("password", "abc12345")
            add("extra", JsonObject().apply { addProperty("name", "bob") })
        }
        val b = server.post(null, "/api/auth/phone_register", reg)["data"].asJsonObject
        val bToken = b["token"].asJsonObject
        val a = user("ann")
        signIn(a)
        Contacts.rows = listOf("Bee" to "+1 ${phone.take(3)}-${phone.drop(3)}", "Zed" to "555 0100")
        Robolectric.buildContentProvider(Contacts::class.java).create(ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)

        val screen = open(ContactActivity::class.java)
        val fragment = screen.supportFragmentManager.fragments.single { it is ContactFragment } as ContactFragment
        val list = fragment.binding.listView
        waitFor { data<ContactFragment.ContactItem>(list).any { it.userInfo?.uid == b["uid"].asString } }
        val items = data<ContactFragment.ContactItem>(list)
        val beeAt = items.indexOfFirst { it.name == "Bee" }
        waitFor { text(row(list, beeAt), R.id.user_name) == "bob(Bee)" }
        val bee = row(list, beeAt)
        assertEquals(View.VISIBLE, bee.findViewById<View>(R.id.friendAddBtn)!!.visibility)
        val zed = row(list, items.indexOfFirst { it.name == "Zed" })
        assertEquals(View.VISIBLE, zed.findViewById<View>(R.id.friendInviteBtn)!!.visibility)

        bee.findViewById<View>(R.id.friendAddBtn)!!.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.friends_search_add_to_list) }
        // no SMS app here: the invitation goes to the clipboard
        zed.findViewById<View>(R.id.friendInviteBtn)!!.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.startsWith(app.getString(R.string.sms_share_content)))

        signIn(b["uid"].asString, bToken["accessToken"].asString, bToken["refreshToken"].asString)
        val requests = open(FriendApplyListActivity::class.java)
        waitFor { requests.listAdapter.dataList.map { it.userInfo.uid } == listOf(a.uid) }
    }
}
