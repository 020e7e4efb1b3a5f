/*
 * Subclass of SmartRefreshLayout that sets app-wide refresh defaults and exposes some of the
 * layout's internals. The companion's init block runs once, when the class is initialized, so the
 * initializer, header creator and footer creator are registered before the first instance is
 * built. Touch dispatch logs exceptions instead of propagating them, and setHasMore maps an
 * integer flag onto the no-more-data state.
 */
package com.android.popsapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.zalrimex.utils.LogUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshContent
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PopsRefreshLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs) {

    companion object {
        init {
            setDefaultRefreshInitializer { context, layout ->
                initializeLayout(context, layout)
            }

            setDefaultRefreshHeaderCreator { context, layout ->
                createHeader(context, layout)
            }

            setDefaultRefreshFooterCreator { context, layout ->
                createFooter(context, layout)
            }
        }

        /**
         * Turns on auto load-more, loading when the content does not fill the view, and scrolling
         * the content after a refresh. Over-scroll drag is turned off, but over-scroll bounce
         * stays on.
         */
        fun initializeLayout(context: Context, layout: RefreshLayout) {
            layout.setEnableAutoLoadMore(true)
            layout.setEnableOverScrollDrag(false)
            layout.setEnableOverScrollBounce(true)
            layout.setEnableLoadMoreWhenContentNotFull(true)
            layout.setEnableScrollContentWhenRefreshed(true)
        }

        /**
         * Classic header that also shows the time of the last refresh.
         */
        fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return ClassicsHeader(context).setEnableLastTime(true)
        }

        fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }
    }

    /**
     * Any Throwable from the library's touch handling is logged. The event is then reported as not
     * consumed by returning false.
     */
    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        try {
            return super.dispatchTouchEvent(e)
        } catch (e: Throwable) {
            LogUtil.printStackTrace(e)
        }
        return false
    }

    /**
     * The !! throws NullPointerException if no content has been set yet.
     */
    fun getRefreshContent(): RefreshContent {
        return mRefreshContent!!
    }

    /**
     * Throws NullPointerException when no refresh listener has been set.
     */
    fun getRefreshListener(): OnRefreshListener {
        return mRefreshListener!!
    }

    /**
     * Only 1 means more data; every other value, including 0, sets no more data.
     */
    fun setHasMore(hasmore: Int) {
        setNoMoreData(hasmore != 1)
    }
}
