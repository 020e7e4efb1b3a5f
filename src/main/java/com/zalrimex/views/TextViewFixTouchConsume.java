/*
 * A CompatTextView that keeps its compound drawables' visibility in step with its own attachment
 * and visibility. It reports touches as consumed only when linkHit was set during the superclass's
 * handling. onAttachedToWindow, setVisibility and onDetachedFromWindow each walk the left, top,
 * right and bottom drawables, skipping null slots. It also reports itself as never focusable.
 */
package com.zalrimex.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public class TextViewFixTouchConsume extends CompatTextView {

    private boolean emojiEnabled = true;
    /**
     * Cleared at the start of each onTouchEvent, which then returns it as the result while
     * dontConsumeNonUrlClicks is true.
     */
    public boolean linkHit;
    private boolean dontConsumeNonUrlClicks = true;

    public TextViewFixTouchConsume(Context context) {
        this(context, null);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Monitor visible attribute
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Drawables take this view's current visibility on attach; the false restart flag keeps an
        // animated drawable from starting over.
        Drawable[] compouds = getCompoundDrawables();
        if (compouds != null) {
            for (Drawable d : compouds) {
                if (d != null) {
                    d.setVisible(this.getVisibility() == View.VISIBLE, false);
                }
            }
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Drawable[] compouds = getCompoundDrawables();
        if (compouds != null) {
            for (Drawable d : compouds) {
                if (d != null) {
                    // Hidden on detach so the drawables stop while the view is off-window.
                    d.setVisible(false, false);
                }
            }
        }
    }


    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        try {
            // Any Throwable from the superclass is discarded, leaving info with whatever was
            // filled in before it was thrown.
            super.onInitializeAccessibilityNodeInfo(info);
        } catch(Throwable e) {
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        linkHit = false;
        boolean res = super.onTouchEvent(event);

        // With the flag set, a touch the superclass handled but that did not set linkHit returns
        // false, so the touch passes on to parent views.
        if (dontConsumeNonUrlClicks)
            return linkHit;
        return res;
    }

    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        Drawable[] compouds = getCompoundDrawables();
        if (compouds != null) {
            for (Drawable d : compouds) {
                if (d != null) {
                    // The outgoing drawables are hidden and their callback is cleared before they
                    // are replaced, so they no longer invalidate this view.
                    d.setVisible(false, false);
                    d.setCallback(null);
                }
            }
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    public boolean hasFocusable() {
        return false;
    }

    public void setFocusable(int focusable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the argument is ignored, and the view is always made not
            // focusable.
            super.setFocusable(NOT_FOCUSABLE);
        } else {
            super.setFocusable(focusable);
        }
    }

    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        Drawable[] compouds = getCompoundDrawables();
        if (compouds != null) {
            for (Drawable d : compouds) {
                if (d != null) {
                    // Only VISIBLE shows the drawables; INVISIBLE and GONE both hide them.
                    d.setVisible(visibility == View.VISIBLE, false);
                }
            }
        }
    }

}
