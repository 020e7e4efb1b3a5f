package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The app's ConstraintLayout.
 */
public class CompatConstraintLayout extends ConstraintLayout {

    public CompatConstraintLayout(Context context) {
        super(context);
    }

    public CompatConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
