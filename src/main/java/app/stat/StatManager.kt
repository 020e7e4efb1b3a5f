/*
 * Initializes the stats service with a callback that supplies app details, then routes events
 * raised through the stats helper into trackEvent, so helper events are forwarded only after init
 * has run.
 */
package app.stat

import android.app.Application
import app.config.ServerUrls
import com.android.popsapp.tools.stat.StatHelper
import com.zalrimex.utils.JsonUtil
import com.zalrimex.utils.LogUtil
import libx.stat.android.LibxStatService
import libx.stat.android.event.LibxStatEventService

object StatManager {

    @JvmStatic
    fun init(context: Application) {
        LibxStatService.init(context, "tomo", ServerUrls.apiUrl, StatCallback(context))


        StatHelper.setEventListener { eventId, values ->
            trackEvent(eventId, values)
        }
    }

    @JvmStatic
    fun trackEvent(eventId: String?, values: Map<String, String>?) {
        // Logs each event with its values serialized as JSON before forwarding it.
        LogUtil.v("eventId=${eventId}; values${JsonUtil.toJson(values)}")
        LibxStatEventService.onEvent(eventId, values)
    }

}
