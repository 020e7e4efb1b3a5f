/*
 * Instead of sliding, keeps the indicator on the start tab for the first half of the swipe and on
 * the end tab for the second half, fading it out and back in around the midpoint.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import app.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.Interpolation;

/***
 * 指示器变动渐变插值器
 */
public class TabIndicatorFadeAnimator extends TabIndicatorInterpolator {
    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float positionOffset, @NonNull Drawable indicator) {
        int startIndex = positionOffset < 0.5f ? 0 : 1;
        RectF rectF = calculateIndicatorWidthForTab(tabLayout, (int) startIndex == 0 ? startTitle : endTitle);

        float alpha;
        if (positionOffset < 0.5f) {
            alpha = Interpolation.lerpInRange(1, 0, 0, 0.5f, positionOffset);
        } else {
            alpha = Interpolation.lerpInRange(0, 1, 0.5f, 1, positionOffset);
        }

        indicator.setBounds((int) rectF.left, indicator.getBounds().top, (int) rectF.right, indicator.getBounds().bottom);
        // Drawable alpha runs 0–255, so the 0–1 fraction is scaled and truncated; for example 0.5
        // becomes 127.
        indicator.setAlpha((int) (alpha * 255));
    }

}
