/*
 * A reusable title bar that inflates a fixed layout into this ConstraintLayout and exposes its
 * child views: title, left and right icon, left and right text, bottom divider and background. The
 * constructor finds the children, hides the divider, and applies any XML attributes. Callers can
 * then change text, visibility, colours and click listeners through the setters, or reach the
 * children directly through the public fields and getters.
 */
package com.android.popsapp.widget;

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

import com.android.pops_base.R;
import com.zalrimex.views.CompatTextView;

/**
 * 通用的标题栏
 *
 */
public class TitleBar extends ConstraintLayout {

    /*** 标题 */
    public TextView titleTextView;
    /*** 左边的图标 */
    public ImageView leftImageView;
    /*** 左边的文字 */
    public TextView leftTextView;
    /*** 右边的图标 */
    public ImageView rightImageView;
    /*** 右边的文字 */
    public CompatTextView rightTextView;
    /*** 底部分割线 */
    public View bottomLine;
    /*** 背景颜色view */
    public View bgView;

    public TitleBar(Context context) {
        this(context, null, 0);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with null attrs and style 0. The layout must be inflated
     * before the findViewById calls, or every field would be null. The divider is hidden after
     * lookup, so it starts GONE unless showBottomLine(true) is called later. initView runs only
     * when attributes exist, which is the XML inflation path.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.pops_layout_title_bar, this);
        titleTextView = findViewById(R.id.titlebar_title);
        leftImageView = findViewById(R.id.titlebar_left_img);
        leftTextView = findViewById(R.id.titlebar_left_text);
        rightImageView = findViewById(R.id.titlebar_right_img);
        rightTextView = findViewById(R.id.titlebar_right_text);
        bottomLine = findViewById(R.id.bottom_line);
        bgView = findViewById(R.id.titlebar_bg);
        showBottomLine(false);
        if (attrs != null) {
            initView(context, attrs);
        }
    }

    public View getBgView() {
        return bgView;
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public CompatTextView getRightTextView() {
        return rightTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * Reads the five TitleBar attributes into locals and recycles the TypedArray before using
     * them. Each child is shown and filled only when its attribute is present: a non-empty text,
     * or a resource id above 0, since getResourceId returns the default 0 when the attribute is
     * unset. A child whose attribute is absent keeps the visibility it has in the layout.
     */
    public final void initView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.TitleBar);
        CharSequence titleText = ta.getText(R.styleable.TitleBar_titleText);
        int leftImage = ta.getResourceId(R.styleable.TitleBar_leftImage, 0);
        CharSequence leftText = ta.getText(R.styleable.TitleBar_leftText);
        int rightImage = ta.getResourceId(R.styleable.TitleBar_rightImage, 0);
        CharSequence rightText = ta.getText(R.styleable.TitleBar_rightText);
        ta.recycle();

        if (!TextUtils.isEmpty(titleText)) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(titleText);
        }

        if (leftImage > 0) {
            leftImageView.setVisibility(View.VISIBLE);
            leftImageView.setImageResource(leftImage);
        }

        if (!TextUtils.isEmpty(leftText)) {
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText(leftText);
        }

        if (rightImage > 0) {
            rightImageView.setVisibility(View.VISIBLE);
            rightImageView.setImageResource(rightImage);
        }

        if (!TextUtils.isEmpty(rightText)) {
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText(rightText);
        }
    }

    /**
     * 动态设置左侧的文字
     */
    public void setLeftText(CharSequence text) {
        // Unlike setRightText, this shows the view even when text is null or empty.
        leftTextView.setVisibility(View.VISIBLE);
        leftTextView.setText(text);
    }

    /**
     * 设置 leftImageView 点击事件
     */
    public void setOnLeftImageViewClickListener(OnClickListener listener) {
        leftImageView.setOnClickListener(listener);
    }

    /**
     * 设置 leftTextView 点击事件
     */
    public void setOnLeftTextViewClickListener(OnClickListener listener) {
        leftTextView.setOnClickListener(listener);
    }

    /**
     * 设置 rightImageView 点击事件
     */
    public void setOnRightImageViewClickListener(OnClickListener listener) {
        rightImageView.setOnClickListener(listener);
    }

    /**
     * 设置 rightTextView 点击事件
     */
    public void setOnRightTextViewClickListener(OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
    }

    /**
     * 设置右侧按钮是否可以点击
     */
    public void setRightBtnEnable(boolean isEnable) {
        // A disabled button is drawn at half opacity (0.5) and stops taking clicks; passing true
        // restores full opacity.
        rightTextView.setAlpha(isEnable ? 1f : 0.5f);
        rightTextView.setEnabled(isEnable);
    }

    /**
     * 设置右侧的文字
     */
    public void setRightText(CharSequence text) {
        // Null or empty text hides the right text with GONE, so it takes no layout space. The text
        // is still set, so a later non-empty call shows it again.
        if (TextUtils.isEmpty(text)) {
            rightTextView.setVisibility(View.GONE);
        } else {
            rightTextView.setVisibility(View.VISIBLE);
        }
        rightTextView.setText(text);
    }

    /**
     * 设置标题背景颜色
     */
    public void setTitleBarBackground(@ColorInt int color) {
        // Colours the separate background child, not the TitleBar view itself.
        bgView.setBackgroundColor(color);
    }

    /**
     * 动态设置标题
     */
    public void setTitleText(CharSequence text) {
        // Null becomes an empty string. Visibility is left as it is, so an empty title keeps its
        // space.
        if (text == null) {
            text = "";
        }
        titleTextView.setText(text);
    }

    /**
     * 设置标题颜色
     */
    public void setTitleTextColor(@ColorInt int color) {
        titleTextView.setTextColor(color);
    }

    /**
     * 显示底部的分割线
     */
    public void showBottomLine(boolean isShow) {
        // GONE rather than INVISIBLE, so a hidden divider takes no height.
        bottomLine.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
