package push

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.imchat.beans.Classify
import com.lanvalix.gim.sdk.im.notify.GimNotifyListener
import com.lanvalix.gim.sdk.im.notify.GimNotifyManager
import com.lanvalix.gim.sdk.model.notify.CommonPushContent
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import com.zalrimex.thread.Scheduler

/**
 * Hands the IM server's custom notifications on to the screens that watch them: friends' location
 * pushes go to [locationPushLiveData]. Listens from its first use.
 */
object PushNotifier : GimNotifyListener {

    class PushEvent(val bizType: Int, val classify: String, val content: String)

    private val locationPush = MutableLiveData<PushEvent>()

    val locationPushLiveData: LiveData<PushEvent>
        get() = locationPush

    init {
        GimNotifyManager.instance.addNotifyListener(this)
    }

    override fun onReceiveCommonPushNotify(notify: CommonPushContent) {
    }

    /** Each push is set on the main thread in turn, so none is dropped for a later one. */
    override fun onReceiveCustomNotify(notify: SingleSysNotify) {
        if (notify.classify != Classify.LocationSport.code) return
        val event = PushEvent(notify.biz, notify.classify, notify.content?.toStringUtf8() ?: "")
        Scheduler.runOnMainThread { locationPush.value = event }
    }
}
