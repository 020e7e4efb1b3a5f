/*
 * An abstract Fragment base that logs each lifecycle step under toString(), which combines the
 * class, getPageName() and the hash code. It caches the root view for findViewById-style helpers,
 * from onViewCreated until onDestroyView. It also registers itself as a key listener on a host
 * BaseActivity for the same span. Other duties are stopping audio on pause, tracking whether the
 * current resume is the first one, navigating with fragment transactions, and merging arguments
 * when state has already been saved.
 */
package com.zalrimex.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.tools.audio.AudioPlayer;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ToastUtil;

public abstract class BaseFragment extends Fragment implements BaseActivity.OnKeyEventListener {

    /**
     * True on creation and after onViewStateRestored with no saved state. onResume posts the reset
     * to false, so it stays true for the whole first resume pass.
     */
    public boolean isFirstResume = true;
    /**
     * Controls the extra verbose logs in onSaveInstanceState, onStart and onStop.
     */
    public boolean mPrintLifeLog = false;
    /**
     * 当前Fragment的RootView
     */
    public View mRootView;

    public void backward() {
        // Pops the top back-stack entry, such as one pushed by forward. The pop is asynchronous,
        // so it happens after this call returns.
        getFragmentManager().popBackStack();
    }

    public abstract String getPageName();

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false by default, so the key falls through to other listeners and the activity.
        // Subclasses override this to consume keys while their view exists.
        return false;
    }

    /**
     * 查找View
     */
    public <T extends View> T findViewById(@IdRes int viewId) {
        // Falls back to getView() when the cache is empty, for example before onViewCreated or
        // after onDestroyView. Returns null when there is no view. The warning and the debug toast
        // appear only while the fragment is neither detached nor being removed.
        if (mRootView == null) {
            mRootView = getView();
        }
        if (mRootView != null) {
            return mRootView.findViewById(viewId);
        }

        if (!isDetached() && !isRemoving()) {
            if (LogUtil.isLogEnable()) {
                ToastUtil.show("can't find view");
                LogUtil.showCallStack();
            }
            LogUtil.d("root layout is null");
        }
        return null;
    }

    public void forward(Fragment fragment, boolean hide) {
        // Uses this fragment's own id, which is the container it was added to, so the new fragment
        // goes into the same container with no back-stack tag.
        forward(getId(), fragment, null, hide);
    }

    public Activity getCompatActivity() {
        // When not attached to an activity, tries to recover one from whatever getContext
        // resolves.
        Activity ac = getActivity();
        if (ac == null) {
            ac = AppContext.convert2Activity(getContext());
        }
        return ac;
    }

    @NonNull
    @Override
    public Context getContext() {
        // Tries the sources in order: the framework context, the activity, the view's context, the
        // layout inflater's context once the fragment is added, and finally the application
        // context from AppContext.get(). A detached fragment therefore still gets a usable context
        // instead of null.
        Context context = super.getContext();
        if (context == null) {
            context = getActivity();
        }
        if (context == null && getView() != null) {
            context = getView().getContext();
        }
        if (context == null && isAdded()) {
            context = getLayoutInflater().getContext();
        }
        if (context == null) {
            context = AppContext.get();
        }
        return context;
    }

    public String getRequestTag() {
        return toString();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.v(toString());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        LogUtil.v(toString());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.v(toString());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.v(toString() + "; savedInstanceState=" + savedInstanceState);
        FragmentActivity activity = getActivity();
        // Registers with a host BaseActivity so onKeyDown below receives key presses. Because the
        // host uses a set, a repeated onCreateView adds no duplicate. Subclasses that override
        // onCreateView must call super for this to happen.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).attachOnKeyEventListener(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.v(toString());
    }


    @Override
    public void onDestroyView() {
        FragmentActivity activity = getActivity();
        // Unregisters to match the registration in onCreateView, and clears the cached root so
        // later lookups cannot reach the destroyed view.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).detachOnKeyEventListener(this);
        }
        mRootView = null;
        super.onDestroyView();
        LogUtil.v(toString());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.v(toString());
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.v(toString());
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Every pause stops AudioPlayer playback, including the pause when another screen covers
        // this one.
        AudioPlayer.stopPlay();
        LogUtil.v(toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.v(toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            // The reset is posted rather than done inline, so a subclass's onResume code that runs
            // after super still sees true on the first resume.
            post(new Runnable() {
                @Override
                public void run() {
                    isFirstResume = false;
                }
            });
        }
        LogUtil.v(toString());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPrintLifeLog) {
            LogUtil.v(toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPrintLifeLog) {
            LogUtil.v(toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPrintLifeLog) {
            LogUtil.v(toString());
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ensures getArguments() is non-null from here on. The call goes through the setArguments
        // override, which merges into the existing bundle if state has already been saved.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        mRootView = getView();
        LogUtil.v(toString());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // This runs before onStart and onResume, so a fragment recreated from saved state starts
        // with isFirstResume false.
        isFirstResume = savedInstanceState == null;
        LogUtil.v(toString() + "；" + " savedInstanceState=" + savedInstanceState);
    }

    /**
     * 执行任务
     */
    public void post(Runnable runnable) {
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
     * 设置arguments
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        // 状态已保存时合并到已有的arguments
        if (getFragmentManager() != null && isStateSaved()) {
            Bundle argsOld = getArguments();
            if (argsOld != null) {
                argsOld.putAll(args);
            } else {
                LogUtil.w("argsOld = null");
            }
        } else {
            super.setArguments(args);
        }
    }

    /**
     * 设置点击事件
     */
    public void setClickListener(@IdRes int viewId, View.OnClickListener l) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(l);
        }
    }

    /**
     * 设置text
     */
    public void setText(@IdRes int viewId, @StringRes int res) {
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(res);
        }
    }

    /**
     * 设置可见状态
     */
    public void setVisibility(@IdRes int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @NonNull
    @Override
    public String toString() {
        // For a class Foo whose getPageName returns "bar", this gives "Foo (bar);code=" followed
        // by the hash code, which tells instances of the same page apart in logs.
        StringBuilder sb = new StringBuilder(128);
        sb.append(getClass().getSimpleName()).append(" (").append(getPageName()).append(")").append(";code=").append(hashCode());
        return sb.toString();
    }

    public void forward(int containerViewId, Fragment fragment, String tag, boolean hide) {
        // With hide, this fragment stays in the container with its view and state kept, and the
        // new one is added over it. Otherwise replace removes the fragments already in the
        // container. Either way, the transaction goes on the back stack so backward or the back
        // key undoes it. commit is asynchronous.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (hide) {
            ft.hide(this);
            ft.add(containerViewId, fragment);
        } else {
            ft.replace(containerViewId, fragment);
        }

        // 加入回退栈
        ft.addToBackStack(tag);
        ft.commit();
    }

    public void setText(@IdRes int viewId, CharSequence text) {
        // Does nothing when there is no root view or the id is not found. The id must resolve to a
        // TextView.
        TextView textView = findViewById(viewId);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
