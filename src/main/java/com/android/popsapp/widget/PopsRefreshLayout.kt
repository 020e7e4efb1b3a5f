package com.android.popsapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.zalrimex.utils.LogUtil
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import refresh.RefreshLayout
import refresh.RefreshContent
import refresh.RefreshFooter
import refresh.RefreshHeader

import listener.OnRefreshListener

class PopsRefreshLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs) {

    companion object {
        /**
         * Runs once, when the class is first initialized, so these defaults reach only refresh
         * layouts created after that.
         */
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

        fun initializeLayout(context: Context, layout: RefreshLayout) {
            layout.d(true)
            layout.c(false)
            layout.b(true)
            layout.a(true)
            layout.e(true)
        }

        fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            return ClassicsHeader(context).v(true)
        }

        fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }
    }

    /**
     * Any throwable from touch dispatch is logged and swallowed; returning false reports the event
     * as not handled.
     */
    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        try {
            return super.dispatchTouchEvent(e)
        } catch (e: Throwable) {
            LogUtil.printStackTrace(e)
        }
        return false
    }

    fun getRefreshContent(): RefreshContent {
        // Throws NullPointerException if called before the content is set.
        return mRefreshContent!!
    }

    fun getRefreshListener(): OnRefreshListener {
        // Throws NullPointerException if no refresh listener has been set.
        return mRefreshListener!!
    }

    /**
     * Only 1 means more data; every other value, including 0, passes true to G.
     */
    fun setHasMore(hasmore: Int) {
        G(hasmore != 1)
    }
}
