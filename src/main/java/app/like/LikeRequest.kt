package app.like

import api.ApiUrls
import app.prefs.RequestBuilder
import com.android.pops.profile.like.LikeParam
import com.zalrimex.repository.network.BaseRequest

/** A like, or taking it back: the user, what is liked and the action, as their codes. */
class LikeRequest(private val param: LikeParam) {

    fun send(callback: BaseRequest.ObjectCallBack<*>) {
        RequestBuilder.create(ApiUrls.getLikeUrl())
            .addParam("uid", param.uid)
            .addParam("type", param.type?.code)
            .addParam("action", param.action?.code)
            .send(callback)
    }
}
