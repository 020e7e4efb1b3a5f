package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The app's Lottie animation view (loading and empty states).
 */
public class PopiLottieView extends LottieAnimationView {

    public PopiLottieView(Context context) {
        super(context);
    }

    public PopiLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopiLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
