/*
 * Shows text messages in a bubble styled by sender, and shows a plain unknown-type tip for any
 * other element type.
 */
package com.android.imchat.chat.viewholder

import android.graphics.Color
import android.view.ViewGroup
import com.android.imchat.R
import com.android.imchat.chat.ChatMessageInfo
import com.android.imchat.databinding.ImChatMsgTextBinding
import com.zalrimex.utils.ResourceUtil
import com.lanvalix.gim.sdk.model.message.ElementType

class TextViewHolder(parent: ViewGroup) : BaseMsgViewHolder<ImChatMsgTextBinding>(parent, ImChatMsgTextBinding::class.java) {

    override fun bindContent(msg: ChatMessageInfo) {
        // Only an elemType equal to ElementType.Text.code counts as text; a null textElement still
        // gives an empty bubble.
        if (msg.gimMsg.elemType == ElementType.Text.code){
            binding.msgContent.apply {
                text = msg.gimMsg.textElement?.getText() ?: ""
                if(msg.gimMsg.isSelf){
                    setBackgroundResource(R.drawable.im_chat_bubble_me)
                    setTextColor(Color.WHITE)
                }else{
                    setBackgroundResource(R.drawable.im_chat_bubble_other)
                    setTextColor(ResourceUtil.getColor("#333333"))
                }
            }
        }else{
            binding.msgContent.apply {
                text = ResourceUtil.getString(R.string.im_unknown_tip)
                // Resource id 0 clears the background, so a row reused from a text bubble shows
                // the tip without one.
                setBackgroundResource(0)
                setTextColor(ResourceUtil.getColor("#333333"))
            }
        }
    }
}
