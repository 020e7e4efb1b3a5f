/*
 * Base screen that reports how long each visit to the page lasted. onResume stamps the time, and
 * onPause subtracts it and passes the gap to reportDuration. reportDuration sends a
 * user_behavior_duration event tagged with the page id and the "from" extra read in onCreate.
 * Touch dispatch errors are caught, and network calls under requestTag are cancelled on release.
 */
package com.android.popsapp.base.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import com.android.pops_base.R
import com.android.popsapp.tools.stat.StatHelper
import com.zalrimex.base.BaseActivity
import com.zalrimex.repository.network.OkHttpHelper
import com.zalrimex.utils.LogUtil
import statusbar.StatusBarConfigurator

open class PopsBaseActivity : BaseActivity(), PageIdProvider {
    /**
     * Zero until the first onResume, so a pause before any resume reports nothing.
     */
    private var resumeTime: Long = 0
    var from: String? = ""
        private set

    override fun getPageId(): String = javaClass.name

    /**
     * An exception thrown while dispatching is printed, and the event is then reported as not
     * consumed.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            return super.dispatchTouchEvent(event)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    open fun reportDuration(duration: Long) {
        if (TextUtils.isEmpty(pageId)) {
            LogUtil.w("pageId=$pageId")
            return
        }
        // Only 0.5 s to 24 h counts: a 300 ms visit is dropped, while a 5000 ms visit is sent.
        if (duration in 500..86400000) {
            val map = StatHelper.createFlowMap()
                .putData("page_id", pageId)
                .putData("duration", duration.toString())
            if (!TextUtils.isEmpty(from)) {
                map.putData("from", from)
            }
            StatHelper.dispatchEvent("user_behavior_duration", map)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarConfigurator.with(this)
            .statusBarColor(R.color.color_bg)
            .init()
        if (intent != null) {
            // Null when the extra is absent; reportDuration then leaves "from" out of the event.
            from = intent.getStringExtra("from")
        }
    }

    override fun onPause() {
        super.onPause()
        if (resumeTime > 0) {
            val duration = System.currentTimeMillis() - resumeTime

            // 判断时间区间
            reportDuration(duration)
        }
    }

    override fun onRelease() {
        super.onRelease()
        OkHttpHelper.getInstance().cancelTag(requestTag)
    }

    override fun onResume() {
        super.onResume()
        resumeTime = System.currentTimeMillis()
    }
}
