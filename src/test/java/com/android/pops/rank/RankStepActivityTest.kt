package com.android.pops.rank

import org.robolectric.annotation.Config
import com.android.pops.PopsApp
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.pops.profile.ProfileTestKit.call
import com.android.pops.profile.ProfileTestKit.data
import com.android.pops.profile.ProfileTestKit.dialogOf
import com.android.pops.profile.ProfileTestKit.open
import com.android.pops.profile.ProfileTestKit.server
import com.android.pops.profile.ProfileTestKit.signInAs
import com.android.pops.profile.ProfileTestKit.user
import com.android.pops.profile.ProfileTestKit.waitFor
import com.google.gson.JsonObject
import com.mivonia.popsapp.R
import dialog.RankTipsDialog
import libx.android.common.AppStartRunner
import libx.android.listview.adapter.LibxBaseListAdapter
import appserver.AppServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@Config(application = PopsApp::class)
@RunWith(AppStartRunner::class)
class RankStepActivityTest {

    private fun walk(who: AppServer.Account, steps: Int) {
        val body = JsonObject()
        body.add("sport", JsonObject().apply { addProperty("steps", steps) })
        server.post(who, "/v1/map/reportLocation", body)
    }

    private fun row(list: RecyclerView, position: Int) =
        list.findViewHolderForAdapterPosition(position)?.itemView

    private fun text(list: RecyclerView, position: Int, id: Int) =
        row(list, position)!!.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun theRankingListsTheUserAndHisFriendsByTodaysStepsAndTakesALike() {
        val ann = user("Ann")
        val ben = user("Ben")
        val cid = user("Cid")
        for (friend in listOf(ben, cid)) {
            call(ann, "/v1/relation/action", "uid" to friend.uid, "action" to 1)
            call(friend, "/v1/relation/dealApply", "uid" to ann.uid, "action" to 1)
        }
        walk(ann, 500)
        walk(ben, 3000)
        walk(cid, 1200)
        signInAs(ann)

        val rank = open(RankStepActivity::class.java)
        val list = rank.binding.rvRankUser
        @Suppress("UNCHECKED_CAST")
        val ranked = { (list.adapter as LibxBaseListAdapter<RankInfo>).dataList }
        waitFor { ranked().size == 3 }
        assertEquals(listOf(ben.uid, cid.uid, ann.uid), ranked().map { it.userInfo!!.uid })
        assertEquals(listOf(3000, 1200, 500), ranked().map { it.rankStep!!.steps })
        waitFor { row(list, 0) != null }
        assertEquals("Ben", text(list, 0, R.id.tv_name))
        assertEquals("3000", text(list, 0, R.id.tv_step))
        assertEquals("Ben is first today", rank.binding.tvTitle.text.toString())
        assertEquals("500", rank.binding.tvMineStep.text.toString())

        row(list, 0)!!.findViewById<ImageView>(R.id.iv_like)!!.performClick()
        waitFor { row(list, 0)!!.findViewById<ImageView>(R.id.iv_like)!!.isSelected }
        assertEquals("1", text(list, 0, R.id.tv_like_count))
        // the row bound again keeps the like
        list.adapter!!.notifyItemChanged(0)
        waitFor { !list.hasPendingAdapterUpdates() && !list.isLayoutRequested }
        assertEquals(true, row(list, 0)!!.findViewById<ImageView>(R.id.iv_like)!!.isSelected)
        assertEquals("1", text(list, 0, R.id.tv_like_count))
        val bens = data(ann, "/v1/health/ranking").getAsJsonArray("list")[0].asJsonObject
        assertEquals(1, bens.getAsJsonObject("data")["liked"].asInt)
    }

    @Test
    fun withoutFriendsTheTipsDialogShowsAndClosingItLeavesTheRanking() {
        signInAs(user("Dan"))
        val rank = open(RankStepActivity::class.java)

        val tips = dialogOf<RankTipsDialog>(rank)
        tips.binding.ivClose.performClick()
        waitFor { rank.isFinishing }
    }
}
