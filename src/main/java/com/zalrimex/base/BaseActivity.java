/*
 * An abstract AppCompatActivity base that sets up the status bar, requests portrait orientation,
 * and logs lifecycle callbacks under getPageName(). Key presses fan out to registered
 * OnKeyEventListener objects, such as BaseFragment instances, before the default handling runs.
 * Each ACTION_UP touch is resolved to a target view and passed to the onViewClick hook. Resource
 * cleanup goes through onRelease: it is posted from onPause once the activity is finishing, and
 * onDestroy calls it when hasReleased is not yet set. post and removeTask forward work to the
 * main-thread Scheduler.
 */
package com.zalrimex.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.ActivityLifecycleHelper;
import com.zalrimex.utils.KeyboardUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ToastUtil;
import com.zalrimex.utils.ViewUtil;

import java.lang.reflect.Method;
import java.util.HashSet;

import statusbar.StatusBarConfigurator;

/**
 * 传统方式的Activity
 * <p>
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Controls the extra verbose logs in onStart, onStop, onRestart and onPostResume.
     */
    private boolean mPrintLifeLog = false;
    /**
     * Set by onRelease and checked by onDestroy, so the cleanup is not called again there once it
     * has run.
     */
    private boolean hasReleased = false;

    /**
     * Called from onCreate before super.onCreate. Fonts and navigation icons are dark only when
     * the system is not in night mode, so they stay readable against the light bar.
     */
    private void initStatusBar() {
        // 设置状态栏参数
        StatusBarConfigurator.with(this)
                .showStatusBar() // 是否显示状态栏
                .statusBarColor(R.color.color_white) // 状态栏颜色
                .statusBarDarkFont(!ResourceUtil.isSystemNightMode(getContext())) // 设置状态栏深色
                .navigationBarDarkIcon(!ResourceUtil.isSystemNightMode(getContext())) // 设置导航栏深色
                .paddingMode(true) // 设置padding模式
                .statusBarDark(true, 0.2f) // 设置状态栏dark相关
                .navigationBarDark(true, 0.2f) // 是否给导航栏设置darkMode
                .helperFragmentMode(false) // 是否开启 addHelperFragment 模式
                .keepStatusPosition(true, Gravity.TOP) // addHelperFragment 下有效,可以保持原先的状态的位置,类似状态栏的浮层显示
                .init();
    }

    /**
     * 判断一个Activity的状态:是否是(透明主题或者对话框页面)
     */
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the framework's internal Window styleable array by reflection, resolves it
            // against this activity's theme, and passes the result to ActivityInfo's static
            // isTranslucentOrFloating. If any step throws, for example because the class or method
            // cannot be reached, the method returns false, so setRequestedOrientation goes ahead.
            // The TypedArray is recycled in finally whether or not the invoke succeeds.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                // 获取透明主题或者对话框页面
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    public void addFlags(int flags) {
        getWindow().addFlags(flags);
    }

    /**
     * Must run right after finish or back navigation, because overridePendingTransition only
     * affects the transition that is about to start.
     */
    public void animExit() {
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    /**
     * Creates the set on first use. Because it is a HashSet, adding the same listener twice keeps
     * a single entry, and the order in which listeners are called is not defined.
     */
    public void attachOnKeyEventListener(OnKeyEventListener listener) {
        if (mOnKeyEventListener == null) {
            mOnKeyEventListener = new HashSet<>();
        }
        mOnKeyEventListener.add(listener);
    }

    public void clearFlags(int flags) {
        getWindow().clearFlags(flags);
    }

    /**
     * Does nothing if no listener was ever attached.
     */
    public void detachOnKeyEventListener(OnKeyEventListener listener) {
        if (mOnKeyEventListener == null) {
            return;
        }
        mOnKeyEventListener.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_UP is inspected. The hook runs before super dispatches the event, so
        // onViewClick sees the target before the view's own click listener fires, and it runs
        // whether or not any view consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View view = ViewUtil.findActionTargets(getActivity());
            if (view != null) {
                LogUtil.v(view.toString());
                onViewClick(view);
            } else {
                LogUtil.v("view=null");
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // The exit animation is applied after super.finish, so every finish call slides the page
        // out to the right.
        super.finish();
        animExit();
    }

    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        return super.getDelegate();
    }

    public String getPageName() {
        return getClass().getName();
    }

    public String getRequestTag() {
        return toString();
    }

    /**
     * Becomes false as soon as finishing starts, not only after destruction, so callbacks that
     * arrive during finishing can skip UI work.
     */
    public boolean isActivityAvailable() {
        return !isDestroyed() && !isFinishing();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is logged by name; any other code is logged as its number, so a cancelled
        // result shows as 0.
        LogUtil.v(getPageName() + "; requestCode=" + requestCode + "; resultCode=" + (resultCode == RESULT_OK ? "RESULT_OK" : String.valueOf(resultCode)));
    }

    @Override
    public void onBackPressed() {
        // If the default back handling throws, the activity is finished instead, and finish still
        // plays the exit animation.
        try {
            LogUtil.v(getPageName());
            super.onBackPressed();
            animExit();
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtil.i(getPageName());
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters here. The status bar and fixFragmentHelper run before super.onCreate,
        // which restores fragments from savedInstanceState. Portrait is requested after it,
        // through the override below, which may skip the request on API 26.
        LogUtil.v(getPageName());
        // 统一处理状态栏
        initStatusBar();
        MethodCompat.fixFragmentHelper(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroy() {
        // The keyboard cleanup runs first. onRelease sits in an inner try so that super.onDestroy
        // runs even if onRelease throws. The outer catch logs an exception from either call rather
        // than letting it leave onDestroy.
        KeyboardUtil.cleanImmLeak(getActivity());
        try {
            try {
                if (!hasReleased) {
                    onRelease();
                }
            } finally {
                super.onDestroy();
            }
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
        LogUtil.v(getPageName());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtil.v(getPageName());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Listeners are asked in set order. The first that returns true consumes the key, and
        // neither the remaining listeners nor super see it.
        if (mOnKeyEventListener != null) {
            for (OnKeyEventListener l : mOnKeyEventListener) {
                if (l.onKeyDown(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        LogUtil.v(getPageName() + "; isInMultiWindowMode=" + isInMultiWindowMode);
    }

    @Override
    public void onNewIntent(Intent intent) {
        LogUtil.v(getPageName());
        super.onNewIntent(intent);
        ActivityLifecycleHelper.get().onNewIntent(this, intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(getPageName());
        // Once the activity is finishing, onRelease is posted to the main thread so it runs after
        // onPause returns, while the window is still alive and before destruction in most cases.
        // onDestroy then skips it if hasReleased is already set.
        if (isFinishing()) {
            post(new Runnable() {
                @Override
                public void run() {
                    onRelease();
                }
            });
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        LogUtil.v(getPageName() + "; isInPictureInPictureMode=" + isInPictureInPictureMode);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        LogUtil.v(getPageName());
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (mPrintLifeLog) {
            LogUtil.v(getPageName());
        }
    }

    /**
     * activity都不可见，此方法被调用执行资源释放。类似 {@link #onDestroy()}
     */
    public void onRelease() {
        // Subclasses that override this should call super, or hasReleased stays false and
        // onDestroy calls onRelease again.
        hasReleased = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.v(getPageName() + "; requestCode=" + requestCode);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (mPrintLifeLog) {
            LogUtil.v(getPageName());
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Any exception thrown while restoring view state is printed and swallowed, so the
        // activity continues with default state.
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.i(getPageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(getPageName());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        LogUtil.i(getPageName());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPrintLifeLog) {
            LogUtil.v(getPageName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPrintLifeLog) {
            LogUtil.v(getPageName());
        }
    }

    @Override
    public void onTopResumedActivityChanged(boolean isTopResumedActivity) {
        super.onTopResumedActivityChanged(isTopResumedActivity);
        LogUtil.v(getPageName() + "; isTopResumedActivity=" + isTopResumedActivity);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Receives the view that ViewUtil.findActionTargets resolves on each ACTION_UP, or nothing
     * when it finds none. The default does nothing.
     */
    public void onViewClick(View view) {

    }

    /**
     * Public so subclasses can read or reset it. onWindowFocusChanged sets it on the first focus
     * change.
     */
    public boolean mHasFocused = false;

    public void onWindowFirstFocused() {
        LogUtil.v(getPageName());
        //请先mHasFocused = true
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ActivityLifecycleHelper.get().onWindowFocusChanged(this, hasFocus);
        // The first focus change, whether focus is gained or lost, sets the flag and then calls
        // onWindowFirstFocused once for this instance. Setting the flag first stops a re-entrant
        // focus change from calling the hook again.
        if (!mHasFocused) {
            mHasFocused = true;
            onWindowFirstFocused();
        }
        LogUtil.v(getPageName() + "; hasFocus=" + hasFocus);
    }

    /**
     * 执行任务
     */
    public void post(Runnable runnable) {
        // Runs the task on the main thread through Scheduler; pass the same Runnable to removeTask
        // to cancel it while it is pending.
        Scheduler.runOnMainThread(runnable);
    }

    /**
     * 执行任务
     */
    public void post(Runnable runnable, long delayMillis) {
        Scheduler.runOnMainThread(runnable, delayMillis);
    }

    /**
     * 移除延时执行的任务
     */
    public void removeTask(Runnable runnable) {
        Scheduler.removeCallbacks(runnable);
    }

    /**
     * 设置点击事件
     */
    public void setClickListener(@IdRes int viewId, View.OnClickListener listener) {
        // If the id is not found, the call is silent unless logging is enabled, in which case a
        // toast and a call-stack log point to the caller.
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        } else if (LogUtil.isLogEnable()) {
            ToastUtil.show("can't find view");
            LogUtil.showCallStack();
        }
    }

    /**
     * 兼容android26透明主题下强制竖屏的异常
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API level 26 only, a translucent or floating activity returns early, so its
        // orientation stays as it is. All other levels and opaque activities pass the request to
        // super.
        if (Build.VERSION.SDK_INT == 26) {
            if (isTranslucentOrFloating()) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void setText(int viewId, CharSequence text) {
        // The id must resolve to a TextView. A missing id logs a warning with the id and the call
        // stack instead of throwing.
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        } else {
            LogUtil.w("Not found view by id=" + viewId);
            LogUtil.showCallStack();
        }
    }

    @Override
    public void supportFinishAfterTransition() {
        // This field is separate from Activity.isFinishing() and is set only here;
        // isActivityAvailable reads the method, not this field.
        mFinishingAfterTransition = true;
        super.supportFinishAfterTransition();
    }

    public boolean mFinishingAfterTransition = false;

    public void setText(int viewId, @StringRes int res) {
        // Same lookup as the CharSequence overload, but the text comes from a string resource.
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(res);
        } else {
            LogUtil.w("Not found view by id=" + viewId);
            LogUtil.showCallStack();
        }
    }

    /**
     * Returns this activity, so helpers that take an Activity or Context can be called uniformly
     * from subclasses.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    /**
     * Null until the first attachOnKeyEventListener call. onKeyDown and detach both handle the
     * null case.
     */
    private HashSet<OnKeyEventListener> mOnKeyEventListener;

    /**
     * Returning true consumes the key event for the whole activity.
     */
    public interface OnKeyEventListener {
        boolean onKeyDown(int keyCode, KeyEvent event);
    }
}
