/*
 * Loads the IM conversation list and fills in covers that are missing by asking the server for
 * basic user info for those conversations. Each returned user record is then passed to IMManager
 * to update its conversation. The list is returned straight away, and the cover update arrives
 * later, after the network response.
 */
package com.android.imchat.conversation

import androidx.lifecycle.LiveData
import api.ApiUrls
import com.android.imchat.IMManager
import com.android.popsapp.account.UserInfo
import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.repository.network.BaseResponse
import com.lanvalix.gim.sdk.im.conversation.GimConversationManager
import com.lanvalix.gim.sdk.model.message.GimConversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import app.prefs.RequestBuilder
import viewmodel.ViewModelHelper

class ConversationViewModel : ViewModelHelper() {

    val conversationList: LiveData<List<GimConversation>>?
        get() = GimConversationManager.getInstance().conversationListLiveData

    /**
     * Callers get the list before the backfill finishes, so blank covers may still show until
     * IMManager applies the fetched info.
     */
    suspend fun loadConvList(): List<GimConversation> {
        val list = GimConversationManager.getInstance().loadConversationList()
        ensureConvInfo(list)
        return list
    }

    /**
     * The convId of each conversation with a null or blank cover is sent under the "uidList" key.
     */
    fun ensureConvInfo(list: List<GimConversation>) {
        val ids4update = JSONArray()
        for (item in list) {
            if (item.cover.isNullOrBlank()) {
                ids4update.put(item.convId)
            }
        }
        // When no cover is missing, including for an empty list, no request is made.
        if (ids4update.length() <= 0) {
            return
        }
        RequestBuilder.asBody(ApiUrls.getUsersBasicInfoUrl())
            .addJson("uidList", ids4update)
            .call(object : BaseRequest.ObjectCallBack<Resp>() {
                override fun onResponse(code: Int, desc: String?, body: Resp?) {
                    // Any code other than 200 is dropped without a retry, so the covers stay blank
                    // until the next call.
                    if (code != 200) {
                        return
                    }
                    // Each response gets its own scope on the IO dispatcher, so the updates run
                    // off the callback thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        // A null body ends the coroutine without any update.
                        val infoList = body?.list ?: return@launch
                        for (info in infoList) {
                            IMManager.updateConversationIfNeeded(info)
                        }
                    }
                }
            })
    }

    data class Resp(
        var list: List<UserInfo>
    ) : BaseResponse()

}
