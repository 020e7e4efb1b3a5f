/*
 * Holds the id, cover and title used to present a conversation, built by factory methods from a
 * conversation id, a user id, an SDK conversation or a user profile.
 */
package com.android.imchat.beans

import android.text.TextUtils
import com.android.popsapp.account.UserInfo
import com.zalrimex.utils.INoProguard
import com.lanvalix.gim.sdk.model.message.GimConversation

/**
 * 会话信息
 */
class ChatInfo(var convId: String, var cover: String? = null, var title: String? = null) : INoProguard {


    companion object {
        /**
         * 把会话id转换为 [ChatInfo]
         */
        fun fromConvId(convId: String): ChatInfo {
            // Cover and title are set to empty strings here, not left at their null defaults.
            return ChatInfo(convId, "", "")
        }

        /**
         * 把会话转换为 [ChatInfo]
         */
        fun fromConversation(conversation: GimConversation): ChatInfo {
            // A null SDK conversation id becomes an empty string, because convId cannot be null.
            val convId = conversation.convId ?: ""
            return ChatInfo(
                convId,
                conversation.cover,
                conversation.title
            )
        }

        /**
         * 把用户id转换为 [ChatInfo]
         */
        fun fromUid(uid: String): ChatInfo {
            // The user id is used directly as the conversation id.
            return ChatInfo(uid, "", "")
        }

        /**
         * 把用户信息转换为 [ChatInfo]
         */
        fun fromUserInfo(userInfo: UserInfo): ChatInfo {
            // 优先显示备注名，如果没有再显示昵称
            val title = if (TextUtils.isEmpty(userInfo.remark)) userInfo.name else userInfo.remark
            return ChatInfo(
                userInfo.uid,
                userInfo.avatar,
                title
            )
        }
    }
}
