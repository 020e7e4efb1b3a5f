// Stand-in for uCrop's OverlayView (not served here): dims the picture outside the crop frame.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class OverlayView extends View {

    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;

    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mFrame = new RectF();
    private int mFreestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private float mAspectRatio;

    public OverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mDimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * 1 lets the frame take any shape (it then covers the whole picture), 0 keeps the set ratio.
     */
    public void setFreestyleCropMode(int mode) {
        mFreestyleCropMode = mode;
        invalidate();
    }

    public int getFreestyleCropMode() {
        return mFreestyleCropMode;
    }

    /**
     * Width / height of the frame; 0 or less for the whole view.
     */
    public void setTargetAspectRatio(float ratio) {
        mAspectRatio = ratio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float fw = w;
        float fh = h;
        if (mFreestyleCropMode == FREESTYLE_CROP_MODE_DISABLE && mAspectRatio > 0) {
            if (w / h > mAspectRatio) {
                fw = h * mAspectRatio;
            } else {
                fh = w / mAspectRatio;
            }
        }
        mFrame.set((w - fw) / 2, (h - fh) / 2, (w + fw) / 2, (h + fh) / 2);
        canvas.drawRect(0, 0, w, mFrame.top, mDimPaint);
        canvas.drawRect(0, mFrame.bottom, w, h, mDimPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mDimPaint);
        canvas.drawRect(mFrame.right, mFrame.top, w, mFrame.bottom, mDimPaint);
        canvas.drawRect(mFrame, mFramePaint);
    }
}
