/*
 * Shows chat messages in a multi-type list and handles the long-press menu on each row. Before
 * each bind, the row's item receives the previous item's timestamp so ChatMessageInfo can decide
 * on a time label, and getViewTypeEntry picks a holder from the withdraw flag and the element
 * type. A long press builds a delete action and, when allowed, a withdraw action, shows them in a
 * PopMenu and schedules an auto-dismiss that the menu's listener cancels on close. Both a withdraw
 * result and an external withdraw notice end in an item refresh posted through Scheduler.
 */
package com.android.imchat.chat

import android.view.View
import com.android.imchat.R
import com.android.imchat.chat.viewholder.FaceViewHolder
import com.android.imchat.chat.viewholder.ImageViewHolder
import com.android.imchat.chat.viewholder.RevokedViewHolder
import com.android.imchat.chat.viewholder.TextViewHolder
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.LogUtil
import com.zalrimex.utils.ResourceUtil
import com.lanvalix.gim.sdk.im.GimMessageManager
import com.lanvalix.gim.sdk.im.GimWithdrawMessageCallback
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.GimMessage
import app.emoji.PopMenu
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libx.android.listview.adapter.LibxViewHolder
import libx.android.listview.adapter.MultiTypeAdapter

class ChatMsgAdapter() : MultiTypeAdapter<ChatMessageInfo>() {
    /**
     * The menu currently shown; dismissRunnable clears it, and opening a new menu replaces the
     * reference.
     */
    private var popMenu: PopMenu? = null

    fun getFirstMessage(): ChatMessageInfo? {
        // Returns the item at index 0, or null when the list is empty.
        return if (mDataList.size > 0) mDataList[0] else null
    }

    override fun afterBindViewHolder(holder: LibxViewHolder<ChatMessageInfo>) {
        super.afterBindViewHolder(holder)
        // The listener is attached after every bind, so rows of every type open the menu on long
        // press; returning true consumes the event.
        holder.rootView.setOnLongClickListener { v ->
            showItemPopMenu(holder)
            true
        }
    }

    override fun beforeBindViewHolder(holder: LibxViewHolder<ChatMessageInfo>, position: Int) {
        // This sets lastMsgTime before binding, so chatTimeStamp compares each message with the
        // row above it.
        super.beforeBindViewHolder(holder, position)
        // The first item has no predecessor and has lastMsgTime reset to 0, so it shows a timestamp.
        if (position > 0){
            val preItem = mDataList[position - 1]
            // The holder gets its data only after this call, so the item is taken from the list.
            if (mDataList[position] != null){
                mDataList[position].lastMsgTime = preItem.gimMsg.timestamp
            }
        } else if (position == 0 && mDataList[0] != null) {
            mDataList[0].lastMsgTime = 0
        }


    }

    override fun getViewTypeEntry(msg: ChatMessageInfo): ViewTypeEntry<out ViewHolder<ChatMessageInfo>> {
        // The withdraw flag is checked before the element type, so a withdrawn message of any type
        // uses RevokedViewHolder.
        return if (msg.gimMsg.isWithdraw) {
            ViewTypeEntry(ViewType.REVOKED.code, RevokedViewHolder::class.java)
        } else {
            val elemType = msg.gimMsg.elemType
            if (elemType == ElementType.Text.code) {
                return ViewTypeEntry(
                    ViewType.SEND_TEXT.code,
                    TextViewHolder::class.java
                )
            } else if (elemType == ElementType.Pic.code){
                return ViewTypeEntry(
                    ViewType.SEND_PICTURE.code,
                    ImageViewHolder::class.java
                )
            } else if (elemType == ElementType.Face.code){
                return  ViewTypeEntry(
                    ViewType.SEND_FACE.code,
                    FaceViewHolder::class.java);
            }
            // Any other element type falls back to the text holder under the UNSUPPORTED view
            // type.
            ViewTypeEntry(ViewType.UNSUPPORTED.code, TextViewHolder::class.java)
        }
    }

    /**
     * Shared with PopMenuListener.onDismiss, which removes it from Scheduler; when it runs, it
     * dismisses the current menu and forgets it.
     */
    private val dismissRunnable = Runnable {
        if(popMenu != null){
            popMenu!!.dismiss()
        }
        popMenu = null
    }
    fun showItemPopMenu(holder: LibxViewHolder<ChatMessageInfo>) {
        // The labels in list and the items in menus are added in the same order, so a click
        // position indexes both.
        val menus = java.util.ArrayList<PopMenu.Item>()
        // 显示的文案
        var list = ArrayList<String>()
        // 设置删除菜单
        val deleteMenu = PopMenu.Item()
        var deleteConfirm = ResourceUtil.getString(com.android.pops_base.R.string.set_unfriend_confirm)
        deleteMenu.setLabel(deleteConfirm)
        deleteMenu.setAction { menu ->
            // 使用gim sdk删除消息
            val data = holder.data
            // The SDK delete runs in a coroutine, and the row is removed on the main dispatcher
            // only after that call returns.
            GlobalScope.launch {
                val gimMessage = data.gimMsg
                GimMessageManager.getInstance().deleteMessage(gimMessage);
                // 在UI中删除
                withContext(Dispatchers.Main){
                    remove(data)
                }
            }

        }
        menus.add(deleteMenu)
        list.add(deleteMenu.getLabel())
        //  设置撤回菜单
        if (holder.data.gimMsg.isSelf && System.currentTimeMillis() - holder.data.gimMsg.timestamp < 2 * 60 * 1000) {
            val withdrawMenu = PopMenu.Item()
            var withdrawDesc = ResourceUtil.getString(com.android.pops_base.R.string.chat_time_withdraw)
            withdrawMenu.setLabel(withdrawDesc)
            withdrawMenu.setAction { menu ->
                GlobalScope.launch {
                    // The holder's data is read when the action runs, not when the menu was built.
                    val gimMessage = holder.data.gimMsg
                    // 调用gim sdk接口撤回
                    GimMessageManager.getInstance().withdrawMessage(gimMessage, WithdrawCallback(this@ChatMsgAdapter, holder))
                }

            }
            menus.add(withdrawMenu)

            list.add(withdrawMenu.getLabel())
        }

        // Every holder layout must contain msg_content; the !! throws if it is missing.
        var contentView = holder.rootView.findViewById<View>(R.id.msg_content)!!;
        // 显示菜单
        popMenu = PopMenu(holder.rootView.context).apply {
            show(
                contentView,
                0,
                contentView.width / 2,
                0,
                list,
                PopMenuListener(menus, holder, this@ChatMsgAdapter)
            )
        }

        // The menu is dismissed after 10 seconds unless dismissRunnable is removed first, as
        // PopMenuListener.onDismiss does.
        Scheduler.post(dismissRunnable, 10 * 1000)
    }

    /**
     * 标记消息为已撤回
     *
     * @param convId 会话id
     * @param chatSeq 消息seq
     */
    fun markMessageWithdrawn(convId: String, chatSeq: Long) {
        // The scan starts at index 0 and stops at the first item from another conversation, so a
        // match is found only among the leading items of convId.
        for (i in dataList.indices) {
            val item = dataList[i]
            if (item.gimMsg.convId != convId) {
                break
            }
            if (item.gimMsg.chatSeq == chatSeq) {
                // Setting the flag makes getViewTypeEntry choose RevokedViewHolder on the next
                // bind; the refresh is posted through Scheduler, not called inline.
                item.gimMsg.setWithdrawFlag(true);
                Scheduler.post(Runnable { notifyItemChanged(i) });
                break
            }
        }
    }

    /**
     * Handles the result of a withdraw request; an error is only logged, and the row stays
     * unchanged.
     */
    private class WithdrawCallback(
        private val adapter: ChatMsgAdapter,
        private val holder: LibxViewHolder<ChatMessageInfo>
    ) : GimWithdrawMessageCallback {
        /**
         * The item is captured at construction, so a later rebind of the holder does not change
         * which item is refreshed.
         */
        private val data = holder.data

        override fun onError(errCode: Int, desc: String?) {
            LogUtil.w("errCode=$errCode, desc=$desc")
        }

        override fun onSuccess(msg: GimMessage) {
            // 撤回成功后立即刷新本地UI
            Scheduler.post {
                // The index is looked up from the data captured when the withdraw was requested,
                // not from a position captured when the menu opened.
                adapter.notifyDataItemChanged(adapter.getItemDataIndex(data))
            }
        }
    }

    /**
     * Passes PopMenu events to the items built in showItemPopMenu.
     */
    private class PopMenuListener(
        private val list: List<PopMenu.Item>, private val holder: LibxViewHolder<ChatMessageInfo>,
        private val adapter: ChatMsgAdapter
    ) : PopMenu.Listener {
        override fun onDismiss() {
            // This cancels the pending 10-second auto-dismiss once the menu has closed.
            Scheduler.removeCallbacks(adapter.dismissRunnable)
        }

        override fun onItemClick(view: View?, contextPosition: Int, position: Int) {
            // position follows the order of the labels shown, so it selects the matching item; the
            // action receives the holder's data at click time.
            val menu: PopMenu.Item = list.get(position)
            val call = menu.getAction()
            if (call != null) {
                call.run(holder.data)
            }
        }

        override fun shouldShow(anchor: View?, parent: View?, contextPosition: Int): Boolean {
            // The menu is always allowed to appear.
            return true
        }

    }

}
