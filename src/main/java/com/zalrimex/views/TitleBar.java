/*
 * Top bar that inflates a title, left and right image and text buttons, a bottom line and a
 * background view into this ConstraintLayout. It then shows whichever of them the XML attributes
 * set. After construction, callers configure it through the getters, setters and click-listener
 * methods, which act directly on those child views. updateFoldLayoutAlpha fades only the
 * background, the title and the bottom line, leaving the buttons at their own alpha.
 */
package com.zalrimex.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;

import libx.android.view.extend.R;

public class TitleBar extends ConstraintLayout {
    public TextView mTitleTextView;
    public ImageView mLeftImageView;
    public TextView mLeftTextView;
    public ImageView mRightImageView;
    /**
     * Typed as CompatTextView, unlike the other text fields, and returned with that type by
     * getRightTextView.
     */
    public CompatTextView mRightTextView;
    private View mBottomLine;
    private View mBg;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);

        mTitleTextView = findViewById(R.id.titlebar_title);
        mLeftImageView = findViewById(R.id.titlebar_left_img);
        mLeftTextView = findViewById(R.id.titlebar_left_text);
        mRightImageView = findViewById(R.id.titlebar_right_img);
        mRightTextView = findViewById(R.id.titlebar_right_text);
        mBottomLine = findViewById(R.id.bottom_line);
        mBg = findViewById(R.id.titlebar_bg);
        // The bottom line starts hidden whatever the layout declares; showBottomLine(true) brings
        // it back.
        showBottomLine(false);

        // Views built from code have no attributes, so they keep the layout's defaults.
        if (attrs != null) {
            initView(context, attrs);
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        CharSequence title = array.getText(R.styleable.TitleBar_titleText);
        int leftImg = array.getResourceId(R.styleable.TitleBar_leftImage, 0);
        CharSequence leftText = array.getText(R.styleable.TitleBar_leftText);
        int rightImg = array.getResourceId(R.styleable.TitleBar_rightImage, 0);
        CharSequence rightText = array.getText(R.styleable.TitleBar_rightText);
        // All values are read before recycle, since the TypedArray must not be used afterwards.
        array.recycle();

        // These blocks only make views visible; an absent attribute leaves that view in its layout
        // state rather than hiding it.
        if (!TextUtils.isEmpty(title)) {
            mTitleTextView.setVisibility(VISIBLE);
            mTitleTextView.setText(title);
        }

        // getResourceId returns the 0 default when the attribute is missing, so a positive id
        // means an image was given.
        if (leftImg > 0) {
            mLeftImageView.setVisibility(VISIBLE);
            mLeftImageView.setImageResource(leftImg);
        }

        if (!TextUtils.isEmpty(leftText)) {
            mLeftTextView.setVisibility(VISIBLE);
            mLeftTextView.setText(leftText);
        }

        if (rightImg > 0) {
            mRightImageView.setVisibility(VISIBLE);
            mRightImageView.setImageResource(rightImg);
        }

        if (!TextUtils.isEmpty(rightText)) {
            mRightTextView.setVisibility(VISIBLE);
            mRightTextView.setText(rightText);
        }
    }

    public View getBgView() {
        return mBg;
    }

    public ImageView getLeftImageView() {
        return mLeftImageView;
    }

    public TextView getLeftTextView() {
        return mLeftTextView;
    }


    public ImageView getRightImageView() {
        return mRightImageView;
    }

    public CompatTextView getRightTextView() {
        return mRightTextView;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setLeftText(CharSequence text) {
        // Shown even for null or empty text, unlike setRightText.
        mLeftTextView.setVisibility(View.VISIBLE);
        mLeftTextView.setText(text);
    }

    public void setOnLeftImageViewClickListener(OnClickListener listener) {
        mLeftImageView.setOnClickListener(listener);
    }

    public void setOnLeftTextViewClickListener(OnClickListener listener) {
        mLeftTextView.setOnClickListener(listener);
    }

    public void setOnRightImageViewClickListener(OnClickListener listener) {
        mRightImageView.setOnClickListener(listener);
    }



    public void setOnRightTextViewClickListener(OnClickListener listener) {
        mRightTextView.setOnClickListener(listener);
    }

    public void setRightBtnEnable(boolean enable) {
        // A disabled button is drawn at half alpha as well as being disabled.
        mRightTextView.setAlpha(enable ? 1F : 0.5F);
        mRightTextView.setEnabled(enable);
    }
    public void setRightText(CharSequence text) {
        // Null or empty text hides the button; any other text shows it.
        if (TextUtils.isEmpty(text)) {
            mRightTextView.setVisibility(View.GONE);
        } else {
            mRightTextView.setVisibility(View.VISIBLE);
        }
        mRightTextView.setText(text);
    }

    public void setTitleBarBackground(@ColorInt int color) {
        // The colour goes on the background child rather than on this layout, so
        // updateFoldLayoutAlpha also fades it.
        mBg.setBackgroundColor(color);
    }


    public void setTitleText(CharSequence text) {
        if (text==null){
            // Null is replaced by an empty string, so the title is cleared.
            text="";
        }
        mTitleTextView.setText(text);
    }

    public void setTitleTextColor(@ColorInt int color) {
        mTitleTextView.setTextColor(color);
    }

    public void showBottomLine(boolean isShow) {
        mBottomLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void updateFoldLayoutAlpha(float alpha) {
        // Alpha is clamped to the range 0 to 1; for example, 1.4 becomes 1 and -0.2 becomes 0.
        if (alpha > 1) {
            alpha = 1;
        } else if (alpha < 0) {
            alpha = 0;
        }

        mBottomLine.setAlpha(alpha);
        mTitleTextView.setAlpha(alpha);
        mBg.setAlpha(alpha);
    }


}
