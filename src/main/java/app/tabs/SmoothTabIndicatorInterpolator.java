/*
 * Slides a tab indicator from one tab's bounds to another's, easing its two edges along different
 * sine curves. The leading edge runs ahead, so the indicator stretches mid-swipe before settling
 * at the end tab's width.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import app.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.Interpolation;

/**
 * 指示器变动平滑插值器
 */
public class SmoothTabIndicatorInterpolator extends TabIndicatorInterpolator {
    // <editor-fold defaultstate="collapsed" desc="插值算法">

    /**
     * 插值算法
     *
     * @param input 比例(0-1)
     * @return 插值
     */
    public static float easeInSine(@FloatRange(from = 0.0, to = 1.0) float input) {
        // Starts slow and ends fast: 0 gives 0, 0.5 gives about 0.293, 1 gives 1.
        return (float) (1 - Math.cos(input * Math.PI / 2.0));
    }

    public static float easeOutSine(@FloatRange(from = 0.0, to = 1.0) float input) {
        // Starts fast and ends slow: 0.5 gives about 0.707.
        return (float) ((float) Math.sin(input * Math.PI / 2.0));
    }
    // </editor-fold>

    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float positionOffset, @NonNull Drawable indicator) {
        RectF startRectF = calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endRectF = calculateIndicatorWidthForTab(tabLayout, endTitle);

        // True when moving toward a tab further right; the right edge then takes the fast-starting
        // curve and the left edge trails, and the roles swap when moving left. At offset 0.5
        // moving right, the left edge gets fraction 0.293 and the right edge 0.707.
        boolean set = startRectF.left < endRectF.left;
        float left = set ? easeInSine(positionOffset) : easeOutSine(positionOffset);
        float right = set ? easeOutSine(positionOffset) : easeInSine(positionOffset);

        indicator.setBounds(
                Interpolation.lerp((int) startRectF.left, (int) endRectF.left, left),
                indicator.getBounds().top,
                Interpolation.lerp((int) startRectF.right, (int) endRectF.right, right),
                indicator.getBounds().bottom
        );
    }
}
