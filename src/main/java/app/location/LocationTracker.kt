package app.location

import android.content.Context

/**
 * 位置订阅接口：start开始订阅位置更新，stop停止订阅。
 */
interface LocationTracker {
    /**
     * Both implementations here ignore a second start until stop is called.
     */
    fun start(context: Context)
    fun stop()
}
