/*
 * Static helpers for the soft keyboard: they show and hide it through InputMethodManager, hide it
 * when a touch lands outside the focused EditText, tell whether it is up, and watch for open and
 * close changes. The layout listener set by setVisibilityEventListener measures the gap between
 * the decor view's height and its visible frame. Each open it sees stores that gap in
 * sKeyboardPortraitHeight and in the "keyboard" preference store, which the static initializer
 * reads back when the class loads. getKeyboardHeight then serves that value, or a 320dp fallback
 * while no height above the threshold is known.
 */
package com.zalrimex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.zalrimex.repository.preference.MMKVSharedPreferences;

import java.lang.reflect.Field;
import java.util.Objects;

public class KeyboardUtil {
    // 判断键盘显示/隐藏的高度差临界值(dp)
    public static final int KEYBOARD_VISIBLE_THRESHOLD_DP = 100;
    public static final int SHOW_KEYBOARD_DELAY_TIME = 200;
    /**
     * Height in px, taken from the last open change the layout listener saw. 0 means never
     * measured.
     */
    private static int sKeyboardPortraitHeight;
    private static MMKVSharedPreferences sPreferences;

    static {
        // Runs once when the class loads, so a height saved by an earlier run is available before
        // any listener has measured in this process; the store name and the key are both
        // "keyboard", with 0 as the default.
        sPreferences = new MMKVSharedPreferences("keyboard");
        sKeyboardPortraitHeight = sPreferences.get("keyboard", 0);
    }

    /**
     * 处理软键盘输入框引发的内存泄露
     */
    public static void cleanImmLeak(@NonNull Activity activity) {
        // Reaches private InputMethodManager fields by reflection, so it depends on those field
        // names existing on the running platform.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }
        // Any failure, such as a missing field or denied access, is caught and only printed, and
        // the method then returns.
        try {
            // 仅当mServedView已脱离窗口时，置空mNextServedView，破坏引用关系
            Field servedViewField = imm.getClass().getDeclaredField("mServedView");
            servedViewField.setAccessible(true);
            View servedView = (View) servedViewField.get(imm);
            // A view that is still attached to its window is in use, so nothing is cleared in that
            // case or when no view is served.
            if (servedView == null || servedView.isAttachedToWindow()) {
                return;
            }
            Field nextServedViewField = imm.getClass().getDeclaredField("mNextServedView");
            nextServedViewField.setAccessible(true);
            if (nextServedViewField.get(imm) != null) {
                nextServedViewField.set(imm, null);
            }
            imm.isActive();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 获取软键盘的高度。
     * 当软键盘高度未知时，返回默认值320dp
     *
     * @return keyboard height
     */
    public static int getKeyboardHeight() {
        // Any value at or below the 100dp threshold counts as unknown. That covers 0. At density 2
        // the threshold is 200px and the fallback is 640px.
        if (sKeyboardPortraitHeight <= DeviceUtil.dip2px(KeyboardUtil.KEYBOARD_VISIBLE_THRESHOLD_DP)) {
            return DeviceUtil.dip2px(320);
        }
        return sKeyboardPortraitHeight;
    }

    /**
     * Takes a window token directly, for callers without a View at hand; HIDE_NOT_ALWAYS leaves up
     * a keyboard that was opened with SHOW_FORCED.
     */
    public static void hide(IBinder token) {
        InputMethodManager imm = (InputMethodManager) AppContext.get()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Delegates with no fixed focus, so each touch checks whichever view holds focus at that
     * moment.
     */
    public static void hideKeyboardInNeed(View view) {
        hideKeyboardInNeed(view, null);
    }

    /**
     * 判断输入法是否正在显示
     */
    public static boolean isKeyboardShowing(Activity activity) {
        InputMethodManager imm = (InputMethodManager) AppContext.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no editor is taking text the keyboard counts as hidden. Otherwise the answer comes
        // from a measured height.
        if (imm != null && !imm.isAcceptingText()) {
            return false;
        }
        // The gap between the decor view's full height and its visible frame is the space the
        // keyboard covers; for example, 2400px against 1500px visible leaves 900px, which is above
        // the 300px threshold at density 3, so it reports showing.
        int rootViewHeight = activity.getWindow().getDecorView().getHeight();
        Rect outRect = new Rect();
        // 获取当前窗口的可视区域
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        // 软键盘的高度
        return (rootViewHeight - outRect.height()) > DeviceUtil.dip2px(KEYBOARD_VISIBLE_THRESHOLD_DP);
    }

    /**
     * Set the keyboard visibility event listener.
     * 定义键盘事件监听器
     *
     */
    public static void setVisibilityEventListener(final Activity activity, final KeyboardVisibilityEventListener listener) {
        Objects.requireNonNull(activity, "Parameter:activity must not be null");
        Objects.requireNonNull(listener, "Parameter:listener must not be null");

        // 获取Activity的根视图
        final View rootView = activity.getWindow().getDecorView();

        // 监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Reused on every layout pass instead of allocating a new Rect each time.
            private final Rect r = new Rect();
            // 判断键盘显示的高度差阈值
            private final int visibleThreshold = DeviceUtil.dip2px(KeyboardUtil.KEYBOARD_VISIBLE_THRESHOLD_DP);

            // Starts false, so a first layout with the keyboard closed reports nothing, while one
            // with it already open reports an open.
            private boolean wasOpened = false;//标识位

            @Override
            public void onGlobalLayout() {
                // 获取当前根视图在窗口中可视区域
                rootView.getWindowVisibleDisplayFrame(this.r);
                // Same gap measure as isKeyboardShowing, taken against the root view's height.
                int heightDiff = rootView.getRootView().getHeight() - this.r.height();
                boolean isOpen = heightDiff > this.visibleThreshold;

                // Many layout passes happen with no change. Only open/close transitions reach the
                // listener, and only opens update the stored height.
                if (isOpen == wasOpened) {
                    // Ignore this event
                    return;
                }
                wasOpened = isOpen;
                if (isOpen) {
                    // Only open heights are stored; a closing gap is below the threshold and would
                    // make getKeyboardHeight fall back to 320dp.
                    sKeyboardPortraitHeight = heightDiff;
                    sPreferences.put("keyboard", heightDiff);
                }
                LogUtil.d("board height :" + heightDiff);
                // Returning true removes this listener right after the event, so a caller that
                // needs one notification can stop there.
                if (listener.onVisibilityChanged(isOpen, heightDiff)) {
                    // Remove the listener
                    rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        };
        // Set the listener
        rootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);

        // Removes the layout listener when this activity is destroyed and then unregisters itself,
        // so neither outlives the activity; the identity check ignores destroy events from other
        // activities.
        activity.getApplication().registerActivityLifecycleCallbacks(new SimpleLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity1) {
                super.onActivityDestroyed(activity1);
                if (activity1 == activity) {
                    rootView.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(layoutListener);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }

    public static void show(final View view) {
        final InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            Activity activity = AppContext.convert2Activity(view.getContext());
            // Focus is cleared first so that requestFocus moves it onto this view.
            if (activity.getCurrentFocus() != null) {
                activity.getCurrentFocus().clearFocus();
            }
            view.requestFocus();
            // Posted so the show request runs on a later pass of the message queue, after the
            // focus change has been processed.
            view.post(new Runnable() {
                @Override
                public void run() {
                    // SHOW_IMPLICIT marks the request as not explicitly made by the user.
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    /**
     * 给view设置触摸监听，按下时若触摸点不在焦点输入框内则收起键盘
     */
    public static void hideKeyboardInNeed(View view, final View focus) {
        // setOnTouchListener replaces any touch listener already set on this view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (focus == null) {
                        // Focus is resolved when the touch happens, not when the listener is
                        // installed.
                        hideKeyboardInNeed(event, AppContext.convert2Activity(v.getContext()).getCurrentFocus());
                    } else {
                        hideKeyboardInNeed(event, focus);
                    }
                }
                //此处返回false，不消费触摸事件
                return false;
            }
        });
    }

    /**
     * Can also be called directly, for example from dispatchTouchEvent; it repeats the ACTION_DOWN
     * check so that only the start of a gesture can hide the keyboard.
     */
    public static void hideKeyboardInNeed(MotionEvent event, View focus) {
        //只处理EditText
        if (!(focus instanceof EditText)) {
            return;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //若触摸点不在当前获取焦点的EditText区域，则收键盘
            if (!ViewUtil.isInViewArea(focus, event.getX(), event.getY())) {
                // Resolves to the View overload, which hides through the EditText's window token.
                hide(focus);
            }
        }
    }

    /**
     * Call this to hide the keyboard
     */
    public static void hide(@NonNull View view) {
        // Gets the manager from the application context, so the passed view only supplies its
        // window token.
        InputMethodManager imm = (InputMethodManager) AppContext.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 键盘可视监听器
     */
    public interface KeyboardVisibilityEventListener {
        /**
         * 根据键盘可视改变UI
         *
         * @param isOpen 键盘是否可视
         * @return 是否移除UI监听
         */
        boolean onVisibilityChanged(boolean isOpen, int height);
    }
}
