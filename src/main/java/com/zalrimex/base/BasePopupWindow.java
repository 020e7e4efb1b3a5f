/*
 * Extends the platform popup window with a record, shared by every instance, of which anchor views
 * currently host a popup and which popups are showing. Each show call first claims its anchor in a
 * shared static queue and returns without showing if that anchor is already claimed. On success
 * the window is added to a static weak-reference queue and registers a callback that dismisses it
 * when its own activity is destroyed. Dismissal, whether by the caller, by the setAutoDismiss
 * timer or by that callback, unregisters the callback, releases the anchor, leaves the queue and
 * cancels any pending timer. A static helper also computes screen coordinates that place content
 * above or below and beside an anchor.
 */
package com.zalrimex.base;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ActivityLifecycleHelper;
import com.zalrimex.utils.DeviceUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.SimpleLifecycleCallbacks;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class BasePopupWindow extends PopupWindow {
    /**
     * Weak references to popups that were shown successfully; created lazily by pushWindow and
     * pruned one entry per dismiss.
     */
    private static ConcurrentLinkedQueue<WeakReference<BasePopupWindow>> mDialogStack;
    /**
     * Anchors currently claimed by showing popups, shared across all instances; weak references
     * keep a destroyed view from staying reachable through this queue, and cleared entries are
     * dropped in removePopupAnchor.
     */
    private static ConcurrentLinkedQueue<WeakReference<View>> mAnchorViewRefs = new ConcurrentLinkedQueue<>();

    /**
     * The entry this window added to mAnchorViewRefs; releasing compares by reference identity, so
     * only this window's own claim is removed.
     */
    private WeakReference<View> mAnchorRef;
    private Context mContext;
    /**
     * Pending auto-dismiss task posted through Scheduler, kept so a later setAutoDismiss or
     * dismiss can cancel it.
     */
    private Runnable mDismissDelay;
    private SimpleLifecycleCallbacks mActivityLifecycleCallbacks = new SimpleLifecycleCallbacks() {
        @Override
        public void onActivityDestroyed(Activity activity) {
            // Compares with the context given at construction, so a popup built from a
            // non-activity context is never dismissed this way.
            if (isShowing() && activity.equals(getContext())) {
                dismiss();
            }
        }
    };

    public BasePopupWindow(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    public BasePopupWindow(@NonNull View contentView) {
        super(contentView);
        mContext = contentView.getContext();
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        init();
    }

    /**
     * Returns true when anchor is already claimed, and then records nothing; otherwise registers
     * anchor as this window's claim and returns false. Cleared references are skipped here, not
     * removed.
     */
    private boolean checkPopupAnchor(View anchor) {
        for (WeakReference<View> ref : mAnchorViewRefs) {
            if (ref == null || ref.get() == null || ref.get() != anchor)
                continue;
            LogUtil.w("anchor is already exist");
            return true;
        }
        mAnchorRef = new WeakReference<>(anchor);
        mAnchorViewRefs.add(mAnchorRef);
        return false;
    }


    private static void pushWindow(BasePopupWindow window) {
        if (mDialogStack == null) {
            mDialogStack = new ConcurrentLinkedQueue<>();
        }
        if (window != null) {
            mDialogStack.add(new WeakReference<>(window));
        }
    }

    /**
     * Removes only the first entry referring to this window, matched by identity; does nothing if
     * no window has ever been shown.
     */
    private static void popWindow(BasePopupWindow window) {
        if (mDialogStack == null) return;
        for (WeakReference<BasePopupWindow> ref : mDialogStack) {
            if (ref != null && ref.get() == window) {
                mDialogStack.remove(ref);
                return;
            }
        }
    }

    private void cancelAutoDismiss() {
        if (mDismissDelay != null) {
            Scheduler.removeCallbacks(mDismissDelay);
            mDismissDelay = null;
        }
    }

    /**
     * Walks the whole queue: cleared references are dropped, and this window's own claim is
     * removed and forgotten so another popup can use that anchor. The concurrent queue's iterator
     * tolerates removal during traversal.
     */
    private void removePopupAnchor() {
        Iterator<WeakReference<View>> iter = mAnchorViewRefs.iterator();
        for (; iter.hasNext(); ) {
            WeakReference<View> ref = iter.next();
            if (ref == null || ref.get() == null) {
                iter.remove();
                continue;
            }
            if (ref == mAnchorRef) {
                mAnchorViewRefs.remove(mAnchorRef);
                mAnchorRef = null;
            }
        }
    }

    /**
     * Errors from the platform dismiss are printed and swallowed so the anchor is still released
     * afterwards.
     */
    private void superDismiss() {
        try {
            super.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        removePopupAnchor();
    }

    private void init() {
        // Defaults for every instance: focusable, touchable outside, and no background drawable.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(null);
    }

    /**
     * Final so every dismissal path runs the same teardown in this order: unregister the lifecycle
     * callback, close the window and release its anchor, leave the shown queue, then cancel any
     * pending timer.
     */
    @Override
    public final void dismiss() {
        LogUtil.v(getClass().getName());
        ActivityLifecycleHelper.get().unregister(mActivityLifecycleCallbacks);
        superDismiss();
        popWindow(this);
        cancelAutoDismiss();
    }

    /**
     * Delegates to the content view, so one must be set first; a null content view throws
     * NullPointerException here.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return getContentView().findViewById(id);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Replaces any earlier timer; zero or a negative value only cancels. The task clears its own
     * handle before dismissing. Example: setAutoDismiss(3000) followed by setAutoDismiss(0) leaves
     * the popup open until it is dismissed some other way.
     */
    public BasePopupWindow setAutoDismiss(long millis) {
        cancelAutoDismiss();
        if (millis > 0) {
            Scheduler.runOnMainThread(mDismissDelay = new Runnable() {
                @Override
                public void run() {
                    cancelAutoDismiss();
                    dismiss();
                }
            }, millis);
        }
        return this;
    }

    /**
     * Inflated with no parent, so the layout root's own layout params are not applied; width and
     * height are reset to wrap content.
     */
    public BasePopupWindow setContentView(int layoutId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, null));
        setWidth(LayoutParams.WRAP_CONTENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        return this;
    }

    public BasePopupWindow setView(View view) {
        setContentView(view);
        return this;
    }

    public BasePopupWindow setWindowElevation(float elevation) {
        super.setElevation(elevation);
        return this;
    }

    /**
     * Returns silently if the anchor is already claimed. The window joins the shown queue and
     * registers the lifecycle callback only after the platform show succeeds; on failure the
     * anchor claim is released so a later show can retry.
     */
    @Override
    public final void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (checkPopupAnchor(anchor)) return;
        try {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
            pushWindow(this);
            ActivityLifecycleHelper.get().register(mActivityLifecycleCallbacks);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            removePopupAnchor();
        }
    }

    /**
     * Same claim, register and rollback sequence as showAsDropDown, with parent as the claimed
     * view.
     */
    @Override
    public final void showAtLocation(View parent, int gravity, int x, int y) {
        if (checkPopupAnchor(parent)) return;
        try {
            LogUtil.d("gravity=" + gravity + "; x=" + x + "; y=" + y);
            // x/y are absolute screen coordinates, so the requested gravity is only logged
            super.showAtLocation(parent, Gravity.TOP | Gravity.LEFT, x, y);
            pushWindow(this);
            ActivityLifecycleHelper.get().register(mActivityLifecycleCallbacks);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            removePopupAnchor();
        }
    }

    /**
     * Position comes from parent and the content view's natural size via calculatePopWindowPos,
     * then x and y are added as extra offsets; the content view must already be set.
     */
    public final void showWindowAtLocation(View parent, int gravity, int x, int y) {
        int[] windowPos =
                calculatePopWindowPos(parent, getContentView(), gravity);
        LogUtil.d("windowPos[0]=" + windowPos[0] + "; windowPos[1]" + windowPos[1]);
        showAtLocation(parent, gravity, windowPos[0] + x, windowPos[1] + y);
    }

    public static BasePopupWindow newInstance(Context context) {
        return new BasePopupWindow(context);
    }

    public static int[] calculatePopWindowPos(final View anchorView, final View contentView, final int gravity) {
        final int windowPos[] = new int[2];
        final int anchorLoc[] = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        final int anchorWidth = anchorView.getWidth();
        // 获取屏幕的高宽
        final int screenHeight = DeviceUtil.getDisplayHeight();
        final int screenWidth = DeviceUtil.getDisplayWidth();
        // 测量contentView
        contentView.measure(0, 0);
        int windowHeight = contentView.getMeasuredHeight();
        int windowWidth = contentView.getMeasuredWidth();

        // 判断是否需要显示在锚点上方
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        // Without TOP the popup goes above only when the space below the anchor is smaller than
        // the popup; with TOP it goes above whenever the anchor's top leaves room. Example: screen
        // 1920 high, anchor top 1700 and 100 high, popup 200 high leaves 120 below, so y = 1700 -
        // 200 = 1500.
        if ((gravity & Gravity.TOP) == Gravity.TOP) {
            isNeedShowUp = anchorLoc[1] >= windowHeight;
        }

        if (isNeedShowUp) {
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        LogUtil.d("anchorLoc[1]=" + anchorLoc[1] + "; anchorHeight=" + anchorHeight);

        // With no horizontal gravity the popup sits flush with the screen's right edge. LEFT or
        // START ends it at the anchor's left edge, else x = 0; RIGHT or END starts it at the
        // anchor's right edge, else flush right. Example: screen 1080 wide, popup 300 wide, anchor
        // at x = 100 with LEFT: 300 > 100, so x = 0.
        windowPos[0] = screenWidth - windowWidth;
        if ((gravity & Gravity.LEFT) == Gravity.LEFT
                || (gravity & Gravity.START) == Gravity.START) {
            windowPos[0] = (windowWidth <= anchorLoc[0]) ? anchorLoc[0] - windowWidth : 0;
        } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT
                || (gravity & Gravity.END) == Gravity.END) {
            windowPos[0] = (windowWidth <= screenWidth - anchorLoc[0] - anchorWidth) ? anchorLoc[0]
                    + anchorWidth : screenWidth - windowWidth;
        }
        return windowPos;
    }
}
