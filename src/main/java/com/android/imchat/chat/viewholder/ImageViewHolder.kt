/*
 * Shows a picture message and opens a preview of the same picture when the row is clicked.
 */
package com.android.imchat.chat.viewholder

import android.view.ViewGroup
import com.android.imchat.chat.ChatMessageInfo
import com.android.imchat.databinding.ImChatMsgImageBinding
import com.zalrimex.repository.image.ImageLoader
import app.config.ImagePreviewHelper

class ImageViewHolder(parent: ViewGroup) : BaseMsgViewHolder<ImChatMsgImageBinding>(parent, ImChatMsgImageBinding::class.java) {

    /**
     * Keeps the URL of the last bound message, so the listener set once in init previews whatever
     * this holder shows now.
     */
    private var imageUrl: String? = null
    init {
        setOnItemClickListener{
            ImagePreviewHelper.showImage(context, imageUrl, true)
        }
    }

    override fun bindContent(msg: ChatMessageInfo) {
        binding.msgImage.apply {
            // A missing pictureElement or fId gives an empty string, not null.
            imageUrl = msg.gimMsg.pictureElement?.fId ?: ""
            ImageLoader.showImage(this,imageUrl)
        }
    }
}
