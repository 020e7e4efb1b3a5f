package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view (lines, backgrounds).
 */
public class CompatView extends View {

    public CompatView(Context context) {
        super(context);
    }

    public CompatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
