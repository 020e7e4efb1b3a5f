// Stand-in for uCrop's GestureCropImageView (not served here): shows the picture with its crop ratio, turn and zoom.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class GestureCropImageView extends AppCompatImageView {

    private float mTargetAspectRatio;
    private float mCurrentAngle;
    private float mCurrentScale = 1f;
    private OverlayView mOverlayView;

    public GestureCropImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setOverlayView(OverlayView overlayView) {
        mOverlayView = overlayView;
    }

    /**
     * Width / height of the crop; 0 or less keeps the picture's own ratio.
     */
    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
        if (mOverlayView != null) {
            mOverlayView.setTargetAspectRatio(targetAspectRatio);
        }
    }

    public float getTargetAspectRatio() {
        return mTargetAspectRatio;
    }

    /**
     * Zooms back out so the picture fills the crop frame (zoom never goes below 1).
     */
    public void setImageToWrapCropBounds() {
        if (mCurrentScale < 1f) {
            zoomTo(1f);
        }
        invalidate();
    }

    public void postRotate(float deltaAngle) {
        mCurrentAngle = (mCurrentAngle + deltaAngle) % 360;
        setRotation(mCurrentAngle);
    }

    public float getCurrentAngle() {
        return mCurrentAngle;
    }

    public void zoomTo(float scale) {
        mCurrentScale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getCurrentScale() {
        return mCurrentScale;
    }
}
