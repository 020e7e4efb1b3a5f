/*
 * A dialog lists the user's friends in a grid and sets a hide flag for one friend, or for all of
 * them through a switch. On creation it builds the adapter, requests one page of the friend list
 * and wires the switch; a successful list reply is bound into the adapter. The per-friend selector
 * and the switch both go through sendHideRequest. On a 200 reply only, it writes the new code into
 * the adapter's FriendInfo items and refreshes rows, so the views show those hide values rather
 * than their own click state.
 */
package com.android.pops.maps.ghost

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.android.pops.friends.FriendInfo
import com.android.pops.friends.FriendListResp
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.utils.ToastUtil
import com.zalrimex.utils.ViewUtil
import com.mivonia.popsapp.databinding.GhostModeDialogBinding
import com.mivonia.popsapp.databinding.GhostUserItemBinding
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter
import api.ApiUrls
import app.prefs.RequestBuilder
import ui.dialog.BaseBindingDialog

class GhostModeDialog : BaseBindingDialog<GhostModeDialogBinding>() {

    /**
     * Each code is sent as the request's action parameter and is also stored into FriendInfo.hide,
     * where 1 is drawn as selected and anything else as unselected.
     */
    enum class GhostAction(val code: Int) {
        TYPE_HIDE(1),
        TYPE_CANCEL_HIDE(0)
    }

    lateinit var adapter: SingleTypeVBAdapter<FriendInfo, GhostUserItemBinding>
    /**
     * Sent as nextCb with each friend-list request; it starts out empty.
     */
    var cursor: String? = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before loadFriends, because the response callback binds into the
        // lateinit adapter and would throw if it were still uninitialised.
        initAdapter()
        loadFriends()
        initSwitchListener()
    }

    private fun loadFriends() {
        fetchFriendList()
    }

    private fun initAdapter() {
        setBottomTheme()
        adapter = object : SingleTypeVBAdapter<FriendInfo, GhostUserItemBinding>() {

            override fun onBindViewHolder(holder: LibxBindingViewHolder<FriendInfo, GhostUserItemBinding>) {
                val data = holder.data
                val userHead = holder.binding.userHead
                ImageLoader.showImage(userHead,data.userInfo?.avatar?:"")
                holder.binding.userName.text = data.userInfo?.getNickName()
                // Selection comes only from the stored hide code, so a tap does not flip the icon
                // by itself; the row changes when a successful reply updates hide and the row is
                // rebound.
                holder.binding.ivSelect.isSelected = data.hide == 1
                holder.binding.ivSelect.setOnClickListener {
                    // Example: a friend with hide == 1 shows as selected, so a tap gives select =
                    // false and sends TYPE_CANCEL_HIDE (code 0) for that uid with all = -1, which
                    // adds no all parameter.
                    val select = !holder.binding.ivSelect.isSelected
                    sendHideRequest(data.userInfo?.uid, -1, if (select) GhostAction.TYPE_HIDE else GhostAction.TYPE_CANCEL_HIDE)
                }
            }
        }

        binding.rvUser.setupGridLayout(4)
        binding.rvUser.adapter = adapter
    }

    private fun fetchFriendList() {

        RequestBuilder.create(ApiUrls.friendListUrl)
                .addParam("nextCb", cursor)
                .send(object : BaseRequest.ObjectCallBack<FriendListResp>(){
                    override fun onResponse(code: Int, message: String?, resp: FriendListResp?) {
                        if (code == 200) {
                            // Any other code, or a null body or list, leaves the grid unchanged
                            // and shows no message.
                            resp?.list?.let { showFriends(it) }
                        }
                    }
                })

    }

    /**
     * Sends a hide / cancel-hide request; all == -1 targets the single user [uid], otherwise every friend.
     */
    private fun sendHideRequest(uid: String?, all: Int, action: GhostAction) {

        val builder = RequestBuilder.create(ApiUrls.hideUrl)
        // An empty or null uid adds no uid parameter; the switch passes an empty string, so bulk
        // requests carry only all and action.
        if (!TextUtils.isEmpty(uid)) {
            builder.addParam("uid", uid)
        }
        if (all != -1) {
            builder.addIntParam("all", all)
        }
        builder.addIntParam("action", action.code);
        builder.send(object : BaseRequest.ObjectCallBack<Any>() {
            override fun onResponse(code: Int, message: String?, data: Any?) {
                if (code == 200) {
                    // Bulk path: every loaded friend takes the new code. The switch is set from
                    // the action only after success, so it tracks the server state.
                    if (all != -1) {
                        adapter.dataList.forEach {
                            it.hide = action.code
                        }
                        adapter.notifyDataSetChanged()
                        binding.switchStatus.isSelected = action == GhostAction.TYPE_HIDE
                    } else {
                        // Every row whose uid equals the requested one is updated and refreshed on
                        // its own, so repeated entries for one friend all change; the switch is
                        // left as it is.
                        adapter.dataList.forEachIndexed { index, item ->
                            if (TextUtils.equals(item.userInfo?.uid, uid)) {
                                adapter.dataList[index].hide = action.code
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                } else {
                    // On failure nothing local changes and the server's message is shown.
                    ToastUtil.show(message)
                }
            }
        })

    }

    private fun initSwitchListener() {
        binding.switchStatus.setOnClickListener {
            onSwitchClicked(it)
        }
    }

    private fun onSwitchClicked(it: View) {
        // Rapid taps are dropped here; the per-friend selector has no such guard.
        if (ViewUtil.isQuickClick()) {
            return
        }
        // The switch's current selection picks the opposite action: unselected sends TYPE_HIDE
        // with all = 1, selected sends TYPE_CANCEL_HIDE with all = 1.
        if (!binding.switchStatus.isSelected) {
            /**打开*/
            sendHideRequest("", 1, GhostAction.TYPE_HIDE)

        } else {
            sendHideRequest("", 1, GhostAction.TYPE_CANCEL_HIDE)

        }
    }


    private fun showFriends(friends: List<FriendInfo>) {
        adapter.bindData(friends)
    }


    companion object {

        fun show(context: Context) {
            // Each call creates a new dialog instance and shows it with the given context.
            GhostModeDialog().apply {
                setContext(context)
                show()
            }
        }
    }
}
