package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalrimex.utils.DeviceUtil;

/**
 * A blank view as tall as the system status bar, placed at the top of screens drawn under it.
 */
public class CompatStatusBar extends View {

    public CompatStatusBar(Context context) {
        super(context);
    }

    public CompatStatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatStatusBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                DeviceUtil.getStatusBarHeight());
    }
}
