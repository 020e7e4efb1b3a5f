package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * Places a TabLayout's selection indicator while the selection moves from one tab to the next.
 */
public abstract class TabIndicatorInterpolator {

    /** Narrowest indicator under a tab's content, in dp. */
    private static final int MIN_INDICATOR_WIDTH_DP = 24;

    /**
     * The span of {@code tab} in the TabLayout: the whole tab when the layout draws full-width
     * indicators, else its visible content, at least 24dp wide and centred on it.
     */
    public RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        if (tab == null) return new RectF();
        if (!tabLayout.isTabIndicatorFullWidth() && tab instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) tab;
            int left = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != View.VISIBLE) continue;
                left = Math.min(left, child.getLeft());
                right = Math.max(right, child.getRight());
            }
            if (left <= right) {
                float width = Math.max(right - left,
                        MIN_INDICATOR_WIDTH_DP * tab.getResources().getDisplayMetrics().density);
                float center = tab.getLeft() + (left + right) / 2f;
                return new RectF(center - width / 2, tab.getTop(), center + width / 2, tab.getBottom());
            }
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /**
     * Sets the indicator's bounds (and any other look) for {@code positionOffset} (0-1) of the way
     * from {@code startTitle} to {@code endTitle}.
     */
    public abstract void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle,
                                                  float positionOffset, @NonNull Drawable indicator);
}
