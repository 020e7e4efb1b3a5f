/*
 * Static helpers that give one call per task across Android API levels. They cover overlay
 * permission checks, resource lookups for colors, drawables and identifiers, TextView spacing
 * values, orientation, activity state and activity launching. Most methods branch on
 * Build.VERSION.SDK_INT and fall back to reflection on older releases. Overloads taking a Context
 * or View only pick out Resources and pass them to the Resources overload. The launch helpers
 * attach slide animations and pass the Intent down to the overloads that take an options Bundle,
 * which log and swallow launch exceptions.
 */
package com.zalrimex.utils;

import androidx.core.app.ActivityOptionsCompat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.zalrimex.common.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MethodCompat {

    /**
     * Lazily created drawable with a null bitmap; the first caller's Resources build it, and later
     * calls return that same instance.
     */
    private static Drawable NullDrawable;

    public static boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= 23)
            return Settings.canDrawOverlays(context);
        else
            // 24 = OP_SYSTEM_ALERT_WINDOW
            return checkOp(context, 24) == 0;

    }

    /**
     * Looks up checkOp(int, int, String) on the "appops" service by reflection and parses the
     * result's string form as an int. Any failure on the way, including a missing service or
     * method, is printed and yields 0, which canDrawOverlays reads as permitted.
     */
    public static int checkOp(Context context, int op) {
        try {
            Object object = context.getSystemService("appops");
            Class c = object.getClass();
            Class[] paramTypes = {int.class, int.class, String.class};
            Method method = c.getMethod("checkOp", paramTypes);
            if (method != null) {
                // Binder.getCallingUid() is the caller's uid inside an IPC call and this process's
                // own uid otherwise.
                return Integer.parseInt(method.invoke(object, op, Binder.getCallingUid(),
                        context.getPackageName()).toString());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Unwraps only one ContextWrapper level: an Activity wrapped twice, for example a
     * ContextThemeWrapper around a ContextWrapper around the Activity, gives null.
     */
    public static Activity context2Activity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                return (Activity) baseContext;
            }
        }
        return null;
    }


    /**
     * Android Q 上为 bundle 设置 ClassLoader
     *
     * @param context
     * @param bundle
     */
    public static void fixFragmentHelper(Context context, Bundle bundle) {
        if (bundle != null && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            bundle.setClassLoader(context.getClassLoader());
        }

    }

    /**
     * Acts only on devices whose brand is "oppo", ignoring case, and that run below N. It fetches
     * the finalizer watchdog daemon singleton through reflection and tries to null the thread
     * field on its superclass. If that fails, it calls the superclass stop() method instead. Each
     * failure is logged and printed, never rethrown.
     */
    public static void fixTimeoutException() {
        if (Build.BRAND.equalsIgnoreCase("oppo") && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                Class<?> finalizerWatchdogDaemonClass = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Field field = finalizerWatchdogDaemonClass.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                final Object finalizerWatchdogDaemon = field.get(null);
                try {
                    Field finalizerWatchdogDaemonThreadField = finalizerWatchdogDaemonClass.getSuperclass().getDeclaredField("thread");
                    finalizerWatchdogDaemonThreadField.setAccessible(true);
                    finalizerWatchdogDaemonThreadField.set(finalizerWatchdogDaemon, null);
                } catch (Throwable e) {
                    LogUtil.e("stopWatchDog, set null occur error:" + e);
                    e.printStackTrace();
                    try {
                        Method method = finalizerWatchdogDaemonClass.getSuperclass().getDeclaredMethod("stop");
                        method.setAccessible(true);
                        method.invoke(finalizerWatchdogDaemon);
                    } catch (Throwable e2) {
                        LogUtil.e("stopWatchDog, stop occur error:" + e2);
                        e2.printStackTrace();
                    }

                }
            } catch (Throwable e) {
                LogUtil.e("stopWatchDog, get object occur error:" + e);
                e.printStackTrace();
            }
        }
    }

    public static int getColor(Context context, int resource) {
        return MethodCompat.getColor(context.getResources(),resource);
    }

    public static int getColor(View view, int resource) {
        return MethodCompat.getColor(view.getResources(),resource);
    }

    public static ColorStateList getColorStateList(Context context, int resource) {
        return MethodCompat.getColorStateList(context.getResources(),resource);
    }

    public static ColorStateList getColorStateList(View view, int resource) {
        return MethodCompat.getColorStateList(view.getResources(),resource);
    }

    /**
     * Resolves iconKey as a static field on the app package's R$drawable class, with 0 passed as
     * the fallback. A value of 0 reaches the Resources overload, which returns null, and any
     * exception during the lookup also returns null.
     */
    public static Drawable getDrawable(Context context, String iconKey) {
        try {
            Class<?> classz = Class.forName(context.getPackageName() + ".R$drawable");
            return getDrawable(context, ReflectHelper.getFieldValue(classz, null, iconKey, 0));
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * On API 21 and 22 only, returns a context built from a fresh, empty Configuration; every
     * other level gets the argument back unchanged.
     */
    public static Context getFixedContext(Context context) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 22) {
            Configuration configuration = new Configuration();
            return context.createConfigurationContext(configuration);
        }
        return context;
    }

    public static Drawable getDrawable(View view, int r) {
        return MethodCompat.getDrawable(view.getResources(), r);
    }

    public static Drawable getDrawable(Context context, int r) {
        return MethodCompat.getDrawable(context.getResources(),r);
    }

    /**
     * Ids of zero or below give null without touching Resources. If the one-argument call throws,
     * API 21 and later retry with a null theme, and any further failure gives null.
     */
    public static Drawable getDrawable(Resources resources, int r) {
        if (r <= 0) {
            return null;
        }
        try {
            return resources.getDrawable(r);
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                if (Build.VERSION.SDK_INT >= 21) {
                    return resources.getDrawable(r, null);
                }
            } catch (Throwable e1) {
                LogUtil.printStackTrace(e1);
            }
            return null;
        }
    }

    /**
     * From M onward the overload with a null theme is used, so theme attributes are not resolved;
     * older levels use the one-argument call.
     */
    public static int getColor(Resources resources, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColor(color, null);
        } else {
            return resources.getColor(color);
        }
    }

    public static ColorStateList getColorStateList(Resources resources, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColorStateList(color, null);
        } else {
            return resources.getColorStateList(color);
        }
    }

    /**
     * Below API 16 the private mIncludePad field is read through ReflectHelper, with true as its
     * fallback; a null view also gives true.
     */
    public static boolean getIncludeFontPadding(TextView textView) {
        if (textView != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                return textView.getIncludeFontPadding();
            } else {
                return ReflectHelper.getFieldValue(textView, "mIncludePad", true);
            }
        }
        return true;
    }

    /**
     * Below API 16 the value comes from the private mSpacingAdd field with a 0f fallback; a null
     * view gives 0f.
     */
    public static float getLineSpacingExtra(TextView textView) {
        if (textView != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                return textView.getLineSpacingExtra();
            } else {
                return ReflectHelper.getFieldValue(textView, "mSpacingAdd", Float.valueOf(0f));
            }
        }
        return 0f;
    }

    /**
     * Below API 16 the value comes from the private mSpacingMult field with a 1f fallback; a null
     * view gives 1f.
     */
    public static float getLineSpacingMultiplier(TextView textView) {
        if (textView != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                return textView.getLineSpacingMultiplier();
            } else {
                return ReflectHelper.getFieldValue(textView, "mSpacingMult", Float.valueOf(1f));
            }
        }
        return 1f;
    }

    public static Drawable getNullDrawable(Context context) {
        if (NullDrawable == null) {
            NullDrawable = new BitmapDrawable(context.getResources(), (Bitmap) null);
        }
        return NullDrawable;
    }

    /**
     * A null context counts as portrait. When AppContext.convert2Activity yields an Activity, its
     * requested orientation decides; otherwise the default display's rotation from the window
     * service decides.
     */
    public static int getOrientation(Context context) {
        if (context == null) return Configuration.ORIENTATION_PORTRAIT;
        Activity activity = AppContext.convert2Activity(context);
        if (activity != null) {
            return getOrientation(activity);
        }
        return MethodCompat.getOrientation((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
    }

    /**
     * Uses the requested orientation, not the current one: only LANDSCAPE and REVERSE_LANDSCAPE
     * count as landscape, so UNSPECIFIED or SENSOR_LANDSCAPE give portrait.
     */
    public static int getOrientation(Activity activity) {
        if (activity == null) return Configuration.ORIENTATION_PORTRAIT;

        int orientation = activity.getRequestedOrientation();
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && orientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            return Configuration.ORIENTATION_PORTRAIT;
        }
        return Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getOrientation(WindowManager manager) {
        if (manager == null) return Configuration.ORIENTATION_PORTRAIT;
        Display display = manager.getDefaultDisplay();
        if (display == null) return Configuration.ORIENTATION_PORTRAIT;
        // Rotation 90 or 270 gives landscape; rotation 0, 180, or a null manager or display gives
        // portrait.
        int rotation = display.getRotation();
        if (rotation != Surface.ROTATION_90 && rotation != Surface.ROTATION_270) {
            return Configuration.ORIENTATION_PORTRAIT;
        }
        return Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * On API S and later the bit 0x02000000 is ORed into the given flags, so 0x08000000 becomes
     * 0x0A000000; lower levels return the flags unchanged.
     */
    public static int getPendingIntentFlags(int flags) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            flags = flags | 0x02000000;
        }
        return flags;
    }

    public static int getResourceIdentifier(Context context, String defType, String name) {
        return getResourceIdentifier(context, context.getApplicationInfo().packageName, defType, name);
    }

    /**
     * Tries Resources.getIdentifier first, and only a result of zero or below triggers a
     * reflective read of the static field name on packageName.R$defType. For example, ("android",
     * "dimen", "status_bar_height") maps the package to com.android.internal and reads
     * com.android.internal.R$dimen.status_bar_height. A failed lookup is printed and the earlier
     * result is returned.
     */
    public static int getResourceIdentifier(Context context, String packageName, String defType, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, defType, packageName);
        if (id <= 0)
            try {
                if ("android".equals(packageName)) {
                    packageName = "com.android.internal";
                }
                Class<?> c = Class.forName(packageName + ".R$" + defType);
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                id = (Integer) f.get(null);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        return id;
    }

    public static boolean isActivityTintMode(Activity activity) {
        if (activity == null) return false;
        Window window = activity.getWindow();
        return isWindowTintMode(window);
    }

    /**
     * The activity must be non-null. Checks run in order: isDestroyed() on API 17 and later, then
     * isFinishing(), then a missing window, then an inactive window. Any of these counts as
     * destroyed.
     */
    public static boolean isDestroyed(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (activity.isDestroyed()) {
                return true;
            }
        }

        if (activity.isFinishing()) {
            return true;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return true;
        }

        if (!window.isActive()) {
            return true;
        }

        return false;
    }

    /**
     * True when the content view's bottom equals its height, which means its top is at 0 in its
     * parent. A 1920-pixel-tall view starting at 0 passes, while one pushed down by 72 pixels has
     * bottom 1992 and fails. A view not yet laid out has both values 0 and also passes.
     */
    public static boolean isWindowTintMode(Window window) {
        if (window == null) return false;
        View view = window.findViewById(android.R.id.content);
        boolean tintModeEnable = view != null && view.getBottom() == view.getHeight();
        return tintModeEnable;
    }

    /**
     * A parent that is not a ViewGroup, or no parent at all, leaves the view in place.
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent uiRoot = view.getParent();
        if (uiRoot instanceof ViewGroup) {
            ((ViewGroup) uiRoot).removeView(view);
        }
    }

    /**
     * Wraps the bitmap in a BitmapDrawable tied to the view's Resources so density scaling matches
     * the view.
     */
    public static void setBackgroundBitmap(View view, Bitmap bmp) {
        setBackgroundDrawable(view, new BitmapDrawable(view.getResources(), bmp));
    }

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setImageAlpha(ImageView target, int alpha) {
        if (target == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            target.setImageAlpha(alpha);
        } else {
            target.setAlpha(alpha);
        }
    }

    /**
     * The field is looked up on TextView.class, not on the EditText subclass, and is given a
     * drawable resource id rather than a Drawable.
     */
    public static void setTextCursorDrawable(EditText editText, @DrawableRes int resId) {
        ReflectHelper.setFieldValue(TextView.class, editText, "mCursorDrawableRes", resId);
    }

    public static void startActivity(Context context, Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        startActivity(context, intent);
    }

    /**
     * A null context is logged and ignored. Otherwise the launch uses a slide-in-from-right and
     * slide-out-to-left animation bundle.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context == null) {
            LogUtil.w("context is null");
            return;
        }

        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        startActivity(context, intent, optionsCompat.toBundle());
    }

    /**
     * Builds an explicit Intent for activityClass and launches it for a result with the same
     * right-to-left slide as startActivity.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> activityClass, int requestCode) {
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        Intent intent = new Intent(activity, activityClass);
        startActivityForResult(activity, intent, optionsCompat.toBundle(), requestCode);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        startActivityForResult(activity, intent, optionsCompat.toBundle(), requestCode);
    }

    public static void startActivityFromBottom(Context context, Intent intent) {
        if (context == null) {
            LogUtil.w("context is null");
            return;
        }

        // Passing 0 as the exit animation leaves the current screen without an exit animation
        // while the new one slides in from the bottom.
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.anim_slide_in_bottom, 0);
        startActivity(context, intent, optionsCompat.toBundle());
    }

    /**
     * Contexts that are not an Activity get FLAG_ACTIVITY_NEW_TASK, which Android needs to start
     * an activity from outside an activity. Launch exceptions such as a missing target activity
     * are logged rather than thrown.
     */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            context.startActivity(intent, options);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Exceptions from the launch are logged and swallowed, so a failed start returns normally with
     * no result callback.
     */
    public static void startActivityForResult(Activity activity, Intent intent, Bundle options, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode, options);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Always returns false, whatever the API level or device.
     */
    public static boolean canShowTransition() {
        return false;
    }
}
