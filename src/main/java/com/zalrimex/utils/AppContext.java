package com.zalrimex.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Holds the process context set by the Application. Once that context leads to the Application,
 * the activity lifecycle hooks (ActivityLifecycleHelper, AppManager) are registered with it.
 */
public class AppContext {

    private static Context sContext;
    private static Application sRegisteredApp;

    public static void set(Context context) {
        sContext = context;
        registerLifecycle();
    }

    public static Context get() {
        if (sRegisteredApp == null) {
            registerLifecycle();
        }
        return sContext;
    }

    private static synchronized void registerLifecycle() {
        if (sContext == null) {
            return;
        }
        Context app = sContext.getApplicationContext();
        if (!(app instanceof Application) || app == sRegisteredApp) {
            return;
        }
        if (sRegisteredApp != null) {
            sRegisteredApp.unregisterActivityLifecycleCallbacks(ActivityLifecycleHelper.get());
        }
        sRegisteredApp = (Application) app;
        sRegisteredApp.registerActivityLifecycleCallbacks(ActivityLifecycleHelper.get());
        AppManager.getInstance();
    }

    /**
     * Unwraps context wrappers down to the Activity; null when none is found.
     */
    public static Activity convert2Activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static boolean isActivityAlive(Context context) {
        Activity activity = convert2Activity(context);
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
