/*
 * Lays out the shared frame of a chat message row: a base layout with a time label, a name, an
 * avatar and a content slot. Each subclass's own binding is inflated and added into that slot.
 * bindData shows or hides the time, aligns the slot to the right for the user's own messages or to
 * the left for others, and loads the conversation title and cover for others. It then hands off to
 * bindContent for the part that depends on the message type.
 */
package com.android.imchat.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.android.imchat.R
import com.android.imchat.chat.ChatMessageInfo
import com.android.imchat.databinding.ImChatMsgBaseBinding
import com.zalrimex.repository.image.ImageLoader
import com.lanvalix.gim.sdk.im.conversation.GimConversationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libx.android.listview.Utils
import libx.android.listview.adapter.MultiTypeAdapter

/**
 * clazz names the binding that Utils.vbInflate builds, while the row root always comes from
 * ImChatMsgBaseBinding through inflateRoot, since the super constructor needs a view before any
 * instance member exists.
 */
abstract class BaseMsgViewHolder<VB : ViewBinding>(parent: ViewGroup, clazz: Class<VB>) :
    MultiTypeAdapter.ViewHolder<ChatMessageInfo>(inflateRoot(parent)) {

    var binding: VB
    /**
     * These views come from the base layout, and the !! makes a missing id fail as soon as the
     * holder is built.
     */
    var timeTv: TextView = itemView.findViewById(R.id.msg_time)!!
    var contentLy: FrameLayout = itemView.findViewById(R.id.msg_content)!!
    var nameTv: TextView = itemView.findViewById(R.id.user_name)!!
    var headIv: ImageView = itemView.findViewById(R.id.user_head)!!

    /**
     * Runs after the property initializers above, so contentLy is already found when the subclass
     * view is added to it.
     */
    init {
        val vb = Utils.vbInflate(clazz, parent)
        binding = vb
        contentLy.addView(vb.root)
    }

    fun showConversationInfo(msg: ChatMessageInfo, nameTv:TextView, avatarIv:ImageView){
        // The conversation is looked up off the main thread, and the views are touched only after
        // switching back to Dispatchers.Main. With no conversation found, the name falls back to
        // the raw convId and the avatar is left unchanged.
        GlobalScope.launch {
            val conversation = GimConversationManager.getInstance().getConversation(msg.gimMsg.convId)
            withContext(Dispatchers.Main){
                if (conversation != null) {
                    nameTv.text = conversation.title
                    ImageLoader.showImage(avatarIv, conversation.cover)
                }else{
                    nameTv.text = msg.gimMsg.convId
                }
            }
        }
    }

    override fun bindData(msg: ChatMessageInfo) {
        // A null or empty chatTimeStamp hides the label; otherwise the text is set before the
        // label is shown.
        timeTv.isVisible = if(msg.chatTimeStamp.isNullOrEmpty()){
            false
        }else{
            timeTv.text = msg.chatTimeStamp
            true
        }

        //约束布局
        val params  = contentLy.layoutParams as ConstraintLayout.LayoutParams
        // Each branch sets one side to PARENT_ID and the other to UNSET, so a row reused from the
        // opposite side does not keep its old constraint.
        if(msg.gimMsg.isSelf){
            //自己的，将控件约束到父布局的右边 一起成组
            nameTv.isGone = true
            headIv.isGone = true
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.startToStart = ConstraintLayout.LayoutParams.UNSET
        }else{
            //别人的，将控件约束到父布局的左边 一起成组
            showConversationInfo(msg, nameTv, headIv)
            nameTv.isVisible = true
            headIv.isVisible = true
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET
        }

        // Runs last, so a subclass can replace the visibility and constraints set above.
        this.bindContent(msg)
    }

    abstract fun bindContent(msg: ChatMessageInfo)

    companion object {
        private fun inflateRoot(parent: ViewGroup):View{
            return ImChatMsgBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .root
        }
    }
}
