package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's ImageView.
 */
public class CompatImageView extends AppCompatImageView {

    public CompatImageView(Context context) {
        super(context);
    }

    public CompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
