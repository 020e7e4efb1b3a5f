/*
 * Extends the platform scroll view with a three-state scroll state (idle, touch scroll, fling),
 * callbacks for reaching the top or bottom, and an optional height cap. Touch events set
 * mIsTouched. onScrollChanged moves the state to touch scroll or fling and, when no finger is
 * down, arms a delayed check on a main-looper Handler that reports idle once scrollY stops
 * changing between two checks. State changes go through setScrollState, which notifies only on a
 * real change, while every scroll step also goes to onScroll. onDraw compares the current position
 * with the previous draw to fire the top and bottom callbacks.
 */
package com.zalrimex.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.zalrimex.utils.LogUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class BaseScrollView extends ScrollView {

    private static final int CHECK_SCROLL_STOP_DELAY_MILLIS = 80;
    private static final int MSG_SCROLL = 1;

    private OnScrollToTopListener mScrollToTopListener;
    private OnScrollToBottomListener mScrollToBottomListener;
    /**
     * Values of zero or less leave the height to the parent's spec.
     */
    private int mMaxHeight = -1;
    /**
     * Whether the previous draw was at the bottom; this makes the bottom callback fire only on
     * arrival.
     */
    private boolean isLastBottom;
    private int lastDrawPos;
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL.
     */
    private boolean mIsTouched = false;
    private int mScrollState = OnScrollStateListener.SCROLL_STATE_IDLE;

    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {

        // Starts at a value scrollY cannot reach, so the first check after movement always
        // reschedules. Example: the finger lifts at scrollY 300. The check at 80 ms stores 300 and
        // reschedules, and the check at 160 ms sees 300 again and reports idle. Idle therefore
        // comes at least two delays after the last movement.
        private int mLastY = Integer.MIN_VALUE;

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_SCROLL) {
                final int curY = getScrollY();
                // While a finger is down the check keeps repeating even if the view is still.
                if (!mIsTouched && mLastY == curY) {
                    mLastY = Integer.MIN_VALUE;
                    setScrollState(OnScrollStateListener.SCROLL_STATE_IDLE);
                } else {
                    mLastY = curY;
                    restartCheckStopTiming();
                }
                return true;
            }
            return false;
        }
    });

    private ArrayList<OnScrollStateListener> mScrollStateListeners = new ArrayList<>();

    public BaseScrollView(Context context) {
        this(context, null);
    }

    public BaseScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BaseScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the parent's private dragging flag by reflection; any lookup or access failure yields
     * false.
     */
    private boolean getDragState() {

        boolean result = false;
        try {
            Field field = ScrollView.class.getDeclaredField("mIsBeingDragged");
            field.setAccessible(true);
            result = field.getBoolean(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * At bottom when visible content height plus scrollY equals the child's height, e.g. 800 - 0 +
     * 1200 == 2000. Margins are counted only from API 23. Without a child it is not at the bottom;
     * child 0 is expected to have FrameLayout.LayoutParams.
     */
    private boolean isCurrentBottom() {
        View contentView = getChildAt(0);
        if (contentView == null) {
            return false;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        int paddingAndMarginHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                getPaddingTop() + getPaddingBottom() + params.topMargin + params.bottomMargin :
                getPaddingTop() + getPaddingBottom();
        return this.getMeasuredHeight() - paddingAndMarginHeight
                + this.getScrollY() == contentView.getMeasuredHeight();
    }

    /**
     * Asks the parent's private scroller whether its animation has ended, using reflection on the
     * field and on its isFinished method; any failure yields false.
     */
    private boolean isfinishScroll() {
        boolean result = false;
        try {
            Field mScrollerField = ScrollView.class.getDeclaredField("mScroller");
            mScrollerField.setAccessible(true);
            Object mScroller = mScrollerField.get(this);
            Method isFinished = mScrollerField.getType().getMethod("isFinished");
            isFinished.setAccessible(true);
            result = (boolean) isFinished.invoke(mScroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void restartCheckStopTiming() {
        // Removing first keeps at most one pending check, so each call pushes the deadline 80 ms
        // further out.
        mHandler.removeMessages(MSG_SCROLL);
        mHandler.sendEmptyMessageDelayed(MSG_SCROLL, CHECK_SCROLL_STOP_DELAY_MILLIS);
    }

    private void setScrollState(int scrollState) {
        // A state equal to the current one is not reported again.
        if (mScrollState != scrollState) {
            mScrollState = scrollState;
            for (OnScrollStateListener l : mScrollStateListeners) {
                l.onScrollStateChanged(BaseScrollView.this, scrollState);
            }
        }
    }

    public void addOnScrollListner(OnScrollStateListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("invalid listener");
        }
        // A listener already in the list is not added a second time.
        if (!mScrollStateListeners.contains(listener)) {
            mScrollStateListeners.add(listener);
        }
    }

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);
        if (getChildCount() > 0) {
            // Sets the state directly rather than through setScrollState, so listeners hear of a
            // fling even when the state already was fling.
            mScrollState = OnScrollStateListener.SCROLL_STATE_FLING;
            for (OnScrollStateListener l : mScrollStateListeners) {
                l.onScrollStateChanged(BaseScrollView.this, OnScrollStateListener.SCROLL_STATE_FLING);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fires only when scrollY is 0 both now and at the previous draw and the view is not idle,
        // so resting at the top after the state turns idle does not fire it again.
        if (mScrollToTopListener != null && getScrollY() == 0 && lastDrawPos == 0 &&
                mScrollState != OnScrollStateListener.SCROLL_STATE_IDLE) {
            mScrollToTopListener.onScrollToTop();
        }
        lastDrawPos = getScrollY();
        // Fires on the first draw at the bottom, then not again until the view has left the bottom
        // and returned.
        if (mScrollToBottomListener != null && isCurrentBottom() && !isLastBottom) {
            mScrollToBottomListener.onScrollToBottom();
        }
        isLastBottom = isCurrentBottom();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        final int maxHeight = mMaxHeight;
        if (maxHeight > 0) {
            try {
                // The cap replaces the parent's height spec outright with AT_MOST maxHeight,
                // whatever the parent offered.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Movement with a finger down counts as touch scroll; movement without one counts as fling
        // and starts the idle check.
        if (mIsTouched) {
            setScrollState(OnScrollStateListener.SCROLL_STATE_TOUCH_SCROLL);
        } else {
            setScrollState(OnScrollStateListener.SCROLL_STATE_FLING);
            restartCheckStopTiming();
        }
        for (OnScrollStateListener l1 : mScrollStateListeners) {
            l1.onScroll(this, mIsTouched, l, t, oldl, oldt);
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mIsTouched = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsTouched = false;
                // Lifting the finger starts the idle check, because no further scroll may follow
                // to start it.
                restartCheckStopTiming();
                break;

        }
        return super.onTouchEvent(event);
    }

    public void removeOnScrollListener(OnScrollStateListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("invalid listener");
        }
        mScrollStateListeners.remove(listener);
    }

    public void setOnScrollToTopListener(OnScrollToTopListener listener) {
        mScrollToTopListener = listener;
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener listener) {
        mScrollToBottomListener = listener;
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        // Invalidates only when the current height exceeds the new cap.
        if (getHeight() > mMaxHeight) {
            invalidate();
        }
    }

    /**
     * onScroll receives every position change along with whether a finger is down.
     */
    public interface OnScrollStateListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;
        void onScrollStateChanged(ScrollView view, int scrollState);
        void onScroll(BaseScrollView view, boolean isTouched, int l, int t, int oldl, int oldt);
    }

    public interface OnScrollToBottomListener {
        void onScrollToBottom();
    }

    public interface OnScrollToTopListener {
        void onScrollToTop();
    }

    /**
     * No-op implementation so that callers override only the callbacks they need.
     */
    public static class SimpleScrollStateListener implements OnScrollStateListener {
        @Override
        public void onScrollStateChanged(ScrollView view, int scrollState) {

        }

        @Override
        public void onScroll(BaseScrollView view, boolean isTouched, int l, int t, int oldl, int oldt) {

        }
    }
}
