package com.lanvalix.gim.sdk.im.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.lanvalix.gim.sdk.model.message.GimConversation
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.db.GimDbManager
import kotlinx.coroutines.sync.withLock

/**
 * Conversations of the logged-in user, for the app's screens.
 */
class GimConversationManager private constructor() {

    companion object {
        private val instance = GimConversationManager()

        fun getInstance(): GimConversationManager = instance
    }

    private fun Session.toConversation() = GimConversation().also { it.session = this }

    suspend fun isConversationExist(convId: String): Boolean =
        ConversationManager.getSession(convId) != null

    suspend fun createConversation(convId: String, talkType: TalkType, title: String?, cover: String? = null) =
        ConversationManager.sessionUpdateLock.withLock {
            val session = ConversationManager.createSession(convId, talkType)
            session.title = title
            session.cover = cover
            ConversationManager.saveSession(session)
        }

    /**
     * Sets the title and cover of an existing conversation; returns false when there is none.
     */
    suspend fun updateConversation(convId: String, title: String?, cover: String?): Boolean =
        ConversationManager.sessionUpdateLock.withLock {
            val session = ConversationManager.getSession(convId) ?: return false
            session.title = title
            session.cover = cover
            ConversationManager.saveSession(session)
            true
        }

    suspend fun getConversation(convId: String): GimConversation? =
        ConversationManager.getSession(convId)?.toConversation()

    suspend fun clearUnreadCount(convId: String) {
        GimDbManager.getInstance().getDbDelegate()?.clearUnreadCount(convId)
    }

    suspend fun getConversationLastSeq(convId: String): Long =
        ConversationManager.getSessionLastSeq(convId)

    suspend fun loadConversationList(): List<GimConversation> =
        GimDbManager.getInstance().getDbDelegate()?.loadSessionList()?.map { it.toConversation() } ?: emptyList()

    /**
     * The list of the current user's database, updated on every change; null before login.
     */
    val conversationListLiveData: LiveData<List<GimConversation>>?
        get() = GimDbManager.getInstance().getDbDelegate()?.sessionListLiveData()?.let { live ->
            Transformations.map(live) { list -> list.map { it.toConversation() } }
        }
}
