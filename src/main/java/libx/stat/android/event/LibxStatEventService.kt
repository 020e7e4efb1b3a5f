/*
 * Builds each stats event as a JSON string, stores it through StatDaoStore, and triggers an upload
 * once enough events have been recorded. onEvent turns a plain string map into a nested extra
 * object and hands off to onEventWithInfo. That method adds the name, the client time, the ids and
 * the basic keys from the registered callback. A shared atomic counter counts events since the
 * last resetEventCount.
 */
package libx.stat.android.event

import libx.android.common.JsonBuilder
import libx.android.common.JsonWrapper
import libx.stat.android.LibxStatConfig
import libx.stat.android.LibxStatLog
import libx.stat.android.LibxStatService
import libx.stat.android.store.StatDaoStore
import libx.stat.android.store.StatData
import libx.stat.android.upload.StatUploadService
import java.util.concurrent.atomic.AtomicInteger

object LibxStatEventService {
    //记录事件个数
    private val eventCount = AtomicInteger()

    /**
     * Content that JsonWrapper does not accept as valid is dropped silently, and any thrown error
     * is logged instead of reaching the event caller.
     */
    private fun onStatRecord(content: String) {
        try {
            LibxStatLog.d("onStatRecord:$content")
            val json = JsonWrapper(content)
            if (json.isValid) {
                val data = StatData()
                data.content = content
                //统计数据入库
                StatDaoStore.insertStatData(data)
            }
        } catch (t: Throwable) {
            LibxStatLog.e(t)
        }
    }

    @JvmOverloads
    fun onEvent(key: String?, extra: Map<String, String?>? = null) {
        var extraJson: JsonBuilder? = null
        // A null or empty map yields no extra field at all, rather than an empty object.
        if (extra != null && extra.isNotEmpty()) {
            extraJson = JsonBuilder()
            for ((k, v) in extra) {
                extraJson.append(k, v)
            }
        }
        onEventWithInfo(key, extraJson)
    }

    fun onEventWithInfo(key: String?, extra: JsonBuilder? = null) {
        if (key == null) {
            LibxStatLog.e("StatEventService onEvent key is null")
            return
        }
        val jsonBuilder = JsonBuilder()

        jsonBuilder.append("event_name", key)
        jsonBuilder.append("client_timestamp", System.currentTimeMillis().toString())
        // Callback fields are added only when a callback is set, and uid and user_id are also
        // skipped when empty.
        LibxStatService.libxStatCallback?.appUid()?.takeIf { it.isNotEmpty() }?.let {
            jsonBuilder.append("uid", it)
        }
        LibxStatService.libxStatCallback?.appUserId()?.takeIf { it.isNotEmpty() }?.let {
            jsonBuilder.append("user_id", it)
        }

        //基础字段
        LibxStatService.libxStatCallback?.basicEventKeys()?.forEach { (key, value) ->
            jsonBuilder.append(key, value)
        }
        // These values go in raw as JSON, so each is checked first and invalid ones are left out.
        LibxStatService.libxStatCallback?.basicEventKeysJson()?.forEach { (key, value) ->
            if (StatUploadService.isValidJson("basicEventKeysJson:${key}", value)) {
                jsonBuilder.appendRaw(key, value)
            }
        }

        //自定义参数
        if (extra != null) {
            jsonBuilder.append("extra", extra)
        }
        onStatRecord(jsonBuilder.toString())

        // With a threshold of 50, the 50th event triggers an upload, and so does every later one
        // until the counter is reset.
        if (eventCount.incrementAndGet() >= LibxStatConfig.count2Upload) {
            //事件数达到阈值时上传
            LibxStatService.startUpload("onEventCount")
        }
    }

    fun resetEventCount() {
        eventCount.set(0)
    }
}
