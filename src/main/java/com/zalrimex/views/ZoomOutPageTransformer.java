/*
 * Page transformer that shrinks pages as they move off centre, scaling them between 0.85 and 1.0
 * by position, and logs each call's position.
 */
package com.zalrimex.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.zalrimex.utils.LogUtil;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    // 0.85--1.0
    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1.0f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        LogUtil.d("position=" + position);
        if (position < -1) {
            // This page is way off-screen to the left.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            // [-1，1]之间
            // 调整当前页面大小，越靠近中间，当前页面的缩放比例越大
            float scale = MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            // For example, position 0.5 gives 0.85 + 0.15 * 0.5 = 0.925; at 0 the page is full
            // size, and at ±1 or beyond it sits at MIN_SCALE.
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else {
            // (1,+Infinity]
            // 该页面处于右侧，这个地方应该设置为最小的比例
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
