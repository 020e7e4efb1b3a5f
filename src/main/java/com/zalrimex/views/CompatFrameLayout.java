package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app's FrameLayout.
 */
public class CompatFrameLayout extends FrameLayout {

    public CompatFrameLayout(Context context) {
        super(context);
    }

    public CompatFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
