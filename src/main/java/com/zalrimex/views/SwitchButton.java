package com.zalrimex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a track with a thumb; its state is isSelected(). A tap asks the
 * listener with the state it would switch to, and the listener sets the state; without a
 * listener the tap flips it.
 */
public class SwitchButton extends View {

    public interface OnCheckStateListener {
        void onCheckStateChanged(SwitchButton button, boolean checked);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnCheckStateListener mListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCheckStateChanged(SwitchButton.this, !isSelected());
                } else {
                    setSelected(!isSelected());
                }
            }
        });
    }

    public void setCheckStateListener(OnCheckStateListener listener) {
        mListener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        mRect.set(0, 0, w, h);
        mPaint.setColor(isSelected() ? Color.parseColor("#FF34C759") : Color.parseColor("#FFCCCCCC"));
        canvas.drawRoundRect(mRect, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        float cx = isSelected() ? w - r : r;
        canvas.drawCircle(cx, r, r * 0.8f, mPaint);
    }
}
