/*
 * Full-page status panel. The constructor inflates an image, a title, a text, an action label and
 * a Lottie loading animation into this ConstraintLayout. showState then switches between hidden,
 * animated loading, and an empty or error state whose visuals are left to showStateImage.
 */
package com.zalrimex.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import libx.android.view.extend.R;

public class PageStateView extends ConstraintLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_LOADING = 1;

    /**
     * Empty states use the 11–12 range and error states 21–23; showState passes any value other
     * than 0 and 1, including unlisted ones, to showStateImage.
     */
    public static final int STATE_EMPTY_NONE_DATA = 11;
    public static final int STATE_EMPTY_NONE_RECORED = 12;

    public static final int STATE_ERROR_NO_CONNECT = 21;
    public static final int STATE_ERROR_NETWORK = 22;
    public static final int STATE_ERROR_SERVER = 23;

    public ImageView mEmptyImageView;
    public TextView mEmptyTitleView;
    public TextView mEmptyTextView;
    public TextView mActionTextView;
    public LottieAnimationView mLoadingView;


    public PageStateView(Context context) {
        this(context, null);
    }

    public PageStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // lookups below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.layout_empty, this);
        mEmptyImageView = findViewById(R.id.empty_image);
        mEmptyTitleView = findViewById(R.id.empty_title);
        mEmptyTextView = findViewById(R.id.empty_text);
        mActionTextView = findViewById(R.id.action_text);
        mLoadingView = findViewById(R.id.empty_loading);
    }

    /**
     * 显示状态
     *
     * @param state
     */
    public void showState(int state) {
        // Visibility is set first, so every state except STATE_NORMAL leaves the panel shown.
        setVisibility(VISIBLE);
        if (state != STATE_LOADING) {
            // Pausing for every non-loading state stops the animation when the panel moves to
            // hidden, empty or error.
            mLoadingView.pauseAnimation();
        }

        switch (state) {
            case STATE_LOADING:
                // The check keeps repeated STATE_LOADING calls from restarting an animation that
                // is already running.
                if (!mLoadingView.isAnimating()){
                    mLoadingView.playAnimation();
                }
                break;
            case STATE_NORMAL:
                setVisibility(GONE);
                break;
            default:
                // For example, showState(STATE_ERROR_NETWORK) pauses the animation, keeps the
                // panel visible and passes 22 here.
                showStateImage(state);
                break;
        }
    }

    // 空实现，由子类按状态设置图片和文案
    public void showStateImage(int state) {
    }
}
