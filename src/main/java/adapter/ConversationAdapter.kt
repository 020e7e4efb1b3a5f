package adapter

import android.view.View
import com.android.imchat.R
import com.android.imchat.databinding.ImConversationItemBinding
import com.lanvalix.gim.sdk.model.message.GimConversation
import com.zalrimex.repository.image.ImageLoader
import com.zalrimex.utils.TimeUtils
import libx.android.listview.adapter.LibxBindingViewHolder
import libx.android.listview.adapter.SingleTypeVBAdapter

/**
 * Rows of the chat list: the peer's avatar and name (the id until the name is known), the last
 * message, its time and the unread count (hidden at 0).
 */
class ConversationAdapter : SingleTypeVBAdapter<GimConversation, ImConversationItemBinding>() {

    override fun onBindViewHolder(holder: LibxBindingViewHolder<GimConversation, ImConversationItemBinding>) {
        val conversation = holder.data
        val binding = holder.binding
        ImageLoader.showImage(binding.userHead, conversation.cover, R.drawable.default_head)
        binding.userName.text = if (conversation.title.isNullOrEmpty()) conversation.convId else conversation.title
        binding.msgDesc.text = conversation.abstract
        binding.timeTv.text = TimeUtils.format(holder.context, conversation.lastMsgTime)
        if (conversation.unreadCount > 0) {
            binding.unreadTv.text = conversation.unreadCount.toString()
            binding.unreadTv.visibility = View.VISIBLE
        } else {
            binding.unreadTv.visibility = View.GONE
        }
    }
}
