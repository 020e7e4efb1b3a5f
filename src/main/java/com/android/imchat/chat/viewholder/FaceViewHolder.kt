/*
 * Shows a custom face message by loading the asset path that CustomFace builds from the face id.
 */
package com.android.imchat.chat.viewholder

import android.view.ViewGroup
import com.android.imchat.chat.ChatMessageInfo
import com.android.imchat.chat.customface.CustomFace
import com.android.imchat.databinding.ImChatMsgImageBinding
import com.zalrimex.repository.image.ImageLoader

class FaceViewHolder(parent: ViewGroup) : BaseMsgViewHolder<ImChatMsgImageBinding>(parent, ImChatMsgImageBinding::class.java) {
    override fun bindContent(msg: ChatMessageInfo) {
        binding.msgImage.apply {
            // This is null when faceElement is missing, and it is passed to getAssetPath as is.
            val fileName = msg.gimMsg.faceElement?.id
            ImageLoader.showImage(this, CustomFace.getAssetPath(fileName))
        }
    }
}
