package com.zalrimex.views

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.zalrimex.utils.LogUtil

import kotlin.math.abs

/**
 * Viewpager滑动缩放动画
 *
 */
class ZoomPageTransformer : ViewPager2.PageTransformer {
    private val MIN_SCALE = 0.85f
    private val MAX_SCALE = 1f
    override fun transformPage(view: View, position: Float) {
        LogUtil.d("transformPage position=$position")
        // Pages more than one width away are reset to full size, so they are never left shrunk.
        if (position < -1) {     // [-Infinity,-1)
            view.scaleX = MAX_SCALE
            view.scaleY = MAX_SCALE
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            val scale = MIN_SCALE + (1 - abs(position)) * (MAX_SCALE - MIN_SCALE)
            // Scale falls linearly with distance: position 0 gives 1.0, ±0.5 gives 0.925, ±1 gives
            // 0.85.
            view.scaleX = scale
            view.scaleY = scale
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.scaleX = MAX_SCALE
            view.scaleY = MAX_SCALE
        }
    }
}
