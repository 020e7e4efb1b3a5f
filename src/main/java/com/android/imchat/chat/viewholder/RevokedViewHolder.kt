/*
 * Shows a revoked message as a centered tip with no name or avatar, worded by whether the user
 * revoked it.
 */
package com.android.imchat.chat.viewholder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.android.imchat.chat.ChatMessageInfo
import com.android.imchat.databinding.ImChatMsgRevokedBinding
import com.android.pops_base.R
import com.zalrimex.utils.ResourceUtil

class RevokedViewHolder(parent: ViewGroup) : BaseMsgViewHolder<ImChatMsgRevokedBinding>(parent, ImChatMsgRevokedBinding::class.java) {

    override fun bindContent(msg: ChatMessageInfo) {
        // This runs after bindData, so it replaces the side alignment set there. Tying both start
        // and end to the parent centers the slot, and name and avatar stay hidden even for others'
        // messages.
        val params  = contentLy.layoutParams as ConstraintLayout.LayoutParams
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        nameTv.isGone = true
        headIv.isGone = true

        if(msg.gimMsg.isSelf){
            binding.msgContent.text = ResourceUtil.getString(R.string.revoke_tip_me)
        }else{
            binding.msgContent.text = ResourceUtil.getString(R.string.revoke_tip_other)
        }
    }
}
