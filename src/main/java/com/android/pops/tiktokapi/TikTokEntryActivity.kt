/*
 * Receives intents from TikTok. onCreate builds a ShareService through TikTokApiFactory and hands
 * it the launching intent with this activity as the callback.
 */
package com.android.pops.tiktokapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import api.ShareService
import com.zalrimex.utils.LogUtil
import factory.TikTokApiFactory
import handler.TikTokCallback
import model.TikTokRequest
import model.TikTokResponse

/**
 * 进入与 TikTok 的交互点
 */
class TikTokEntryActivity : Activity(), TikTokCallback{
    private var api: ShareService? = null
    override fun onReq(req: TikTokRequest?) {
        LogUtil.d("TikTokEntryActivity req : $req")
    }

    override fun onResp(resp: TikTokResponse?) {
        LogUtil.d("TikTokEntryActivity resp : ${resp?.errorCode} : ${resp?.errorMessage} ")
        // Only a response closes the activity; onReq and onErrorIntent just log and leave it open.
        finish()
    }

    override fun onErrorIntent(intent: Intent?) {
        LogUtil.d("TikTokEntryActivity onErrorIntent :")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = TikTokApiFactory.createApi(this)
        api?.handleIntent(intent, this)
    }
}
