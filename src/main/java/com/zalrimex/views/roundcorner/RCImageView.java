package com.zalrimex.views.roundcorner;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * An image view clipped to its shape (rounded corners or a circle), set by the shapeAppearance
 * attributes or in code through the shape appearance model.
 */
public class RCImageView extends ShapeableImageView {

    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
