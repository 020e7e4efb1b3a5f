package com.zalrimex.utils;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activity stack and the started count, fed by ActivityLifecycleHelper.
 */
public class AppManager extends SimpleLifecycleCallbacks {

    private static final AppManager sInstance = new AppManager();

    private final List<WeakReference<Activity>> mActivities = new ArrayList<>();
    private int mStartedCount;

    private AppManager() {
        ActivityLifecycleHelper.get().register(this);
    }

    public static AppManager getInstance() {
        return sInstance;
    }

    /**
     * The most recently created activity that is neither finishing nor destroyed, or null.
     */
    @Nullable
    public synchronized Activity getAvailableActivity() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i).get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * True while at least one activity of the app is started.
     */
    public synchronized boolean isAppFront() {
        return mStartedCount > 0;
    }

    @Override
    public synchronized void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivities.add(new WeakReference<>(activity));
    }

    @Override
    public synchronized void onActivityStarted(@NonNull Activity activity) {
        mStartedCount++;
    }

    @Override
    public synchronized void onActivityStopped(@NonNull Activity activity) {
        if (mStartedCount > 0) {
            mStartedCount--;
        }
    }

    @Override
    public synchronized void onActivityDestroyed(@NonNull Activity activity) {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity a = mActivities.get(i).get();
            if (a == null || a == activity) {
                mActivities.remove(i);
            }
        }
    }
}
