/*
 * A crop screen built on UCropActivity with its own layout, where each control routes through one
 * click handler. On creation it reads the requested aspect ratio from the launching intent. A
 * fixed ratio hides the ratio buttons and reset. Otherwise they stay visible and cropping starts
 * in freestyle mode. Ratio buttons lock the crop frame to a width-to-height ratio, reset returns
 * to freestyle with rotation and scale undone, and OK crops and saves.
 */
package com.zalrimex.tools.pictureselector;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.UCropActivity;

import statusbar.StatusBarConfigurator;

public class ImageEditActivity extends UCropActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.layout_image_selector_crop_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarConfigurator.with(this).setEnabled(false).statusBarDarkFont(true, 16).init();
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.btn_reset).setOnClickListener(this);
        findViewById(R.id.btn_rotate).setOnClickListener(this);
        findViewById(R.id.btn_radio_1_1).setOnClickListener(this);
        findViewById(R.id.btn_radio_3_4).setOnClickListener(this);
        findViewById(R.id.btn_radio_4_3).setOnClickListener(this);
        findViewById(R.id.btn_radio_9_16).setOnClickListener(this);
        findViewById(R.id.btn_radio_16_9).setOnClickListener(this);
        // Absent extras read as 0, so the ratio counts as fixed only when both values are above
        // zero; 1 and 1 hides the choices, while 0 and 1 keeps them.
        float aspectX = getIntent().getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0);
        float aspectY = getIntent().getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);
        if (!(aspectX <= 0 || aspectY <= 0)) {
            // a fixed ratio was requested, so ratio choices are hidden
            findViewById(R.id.radio_ly).setVisibility(View.GONE);
            findViewById(R.id.btn_reset).setVisibility(View.GONE);
        } else {
            findViewById(R.id.radio_ly).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_reset).setVisibility(View.VISIBLE);
            // setRatio switches freestyle off, so freestyle must be switched on after it, not
            // before.
            setRatio(0);
            // freestyle crop mode on
            mOverlayView.setFreestyleCropMode(1);
        }
    }

    /**
     * The target ratio is set before wrapping the image, so the image is fitted to the new crop
     * bounds.
     */
    private void setRatio(float ratio) {
        mGestureCropImageView.setTargetAspectRatio(ratio);
        mGestureCropImageView.setImageToWrapCropBounds();
        // freestyle crop mode off
        mOverlayView.setFreestyleCropMode(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            onBackPressed();
        } else if (id == R.id.btn_ok) {
            cropAndSaveImage();
        } else if (id == R.id.btn_reset) {
            // Same order as onCreate: freestyle is re-enabled only after setRatio has turned it
            // off.
            setRatio(0);
            mOverlayView.setFreestyleCropMode(1);
            resetRotation();
            resetScale();
        } else if (id == R.id.btn_rotate) {
            rotateByAngle(90);
        } else if (id == R.id.btn_radio_1_1) {
            // Ratios are width over height as floats, so 3f / 4 gives 0.75, where integer 3 / 4
            // would give 0.
            setRatio(1);
        } else if (id == R.id.btn_radio_3_4) {
            setRatio(3f / 4);
        } else if (id == R.id.btn_radio_4_3) {
            setRatio(4f / 3);
        } else if (id == R.id.btn_radio_9_16) {
            setRatio(9f / 16);
        } else if (id == R.id.btn_radio_16_9) {
            setRatio(16f / 9);
        }
    }
}
