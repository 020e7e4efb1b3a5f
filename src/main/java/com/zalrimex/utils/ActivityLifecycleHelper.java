package com.zalrimex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registered with the Application (see AppContext) and passes every activity event on to the
 * callbacks registered here, plus new-intent and window-focus events from BaseActivity.
 */
public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    private static final ActivityLifecycleHelper sInstance = new ActivityLifecycleHelper();

    private final CopyOnWriteArrayList<Application.ActivityLifecycleCallbacks> mCallbacks = new CopyOnWriteArrayList<>();

    public static ActivityLifecycleHelper get() {
        return sInstance;
    }

    public void register(Application.ActivityLifecycleCallbacks callbacks) {
        if (callbacks != null) {
            mCallbacks.addIfAbsent(callbacks);
        }
    }

    public void unregister(Application.ActivityLifecycleCallbacks callbacks) {
        mCallbacks.remove(callbacks);
    }

    public void onNewIntent(Activity activity, Intent intent) {
        for (Application.ActivityLifecycleCallbacks c : mCallbacks) {
            if (c instanceof SimpleLifecycleCallbacks) {
                ((SimpleLifecycleCallbacks) c).onActivityNewIntent(activity, intent);
            }
        }
    }

    public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
        for (Application.ActivityLifecycleCallbacks c : mCallbacks) {
            if (c instanceof SimpleLifecycleCallbacks) {
                ((SimpleLifecycleCallbacks) c).onActivityWindowFocusChanged(activity, hasFocus);
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        for (Application.ActivityLifecycleCallbacks c : mCallbacks) {
            c.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks c : mCallbacks) {
            c.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks c : mCallbacks) {
            c.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks c : mCallbacks) {
            c.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks c : mCallbacks) {
            c.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        for (Application.ActivityLifecycleCallbacks c : mCallbacks) {
            c.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks c : mCallbacks) {
            c.onActivityDestroyed(activity);
        }
    }
}
