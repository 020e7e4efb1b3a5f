/*
 * ViewPager whose finger swiping can be switched off at runtime while code can still change pages;
 * the one-argument setCurrentItem jumps without animation.
 */
package com.zalrimex.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * 默认为true可以滑动
     * 在设置禁止滑动的地方设为false
     */
    private var scrollable = true //默认可以滑动

    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

    /**
     * Returning false while disabled lets touches reach child views and parents instead of
     * becoming page drags.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //不可滑动时不截断触摸事件
        return if(scrollable) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        //不可滑动时不处理触摸事件
        return if(scrollable) super.onTouchEvent(ev) else false
    }

    /**
     * Always jumps; pass true to the two-argument form to get a smooth scroll.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }


}
