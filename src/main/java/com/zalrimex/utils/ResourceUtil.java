/*
 * Static helpers for Android resources, colors and drawables. Resource lookups share one cached
 * Resources object, filled lazily from AppContext by getResources and replaceable through
 * updateResource. Color helpers split packed ARGB ints into channels with Color and rebuild them.
 * A dark-mode flag is kept apart from the system setting and changes only through setDarkSetting.
 * The prefix constants are built during class initialization, so AppContext.get() must already
 * work when the class is first touched.
 */
package com.zalrimex.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.io.File;

public class ResourceUtil {

    /**
     * 是否启用深色模式
     */
    private static boolean mDarkEnable = false;

    public static final String RES_PREFIX = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
            AppContext.get().getPackageName() + File.separator;

    public static final String ASSET_PREFIX = "file:///android_asset/";

    public static final String RAW_PREFIX = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
            AppContext.get().getPackageName() + "/raw/";

    public static String colorToString(@ColorInt int color) {
        // Gives eight uppercase hex digits with alpha first, so opaque red 0xFFFF0000 becomes
        // "#FFFF0000".
        return String.format("#%08X", color);
    }

    /**
     * 计算给定开始到结束之间的颜色值
     *
     * @param startColor 起始颜色
     * @param endColor   结束颜色
     * @param p          百分比
     * @return 给定开始到结束之间的颜色值
     */
    public static int computeColor(@ColorInt int startColor, @ColorInt int endColor, float p) {
        // Each channel moves linearly and is truncated toward zero, with p clamped to [0, 1]. For
        // red going from 255 to 0 at p = 0.5, (int)(-127.5) is -127, which gives 128.
        p = NumberUtil.constrain(p, 0f, 1f);
        int alpha = Color.alpha(startColor);
        alpha = (int) ((Color.alpha(endColor) - alpha) * p) + alpha;
        int red = Color.red(startColor);
        red = (int) ((Color.red(endColor) - red) * p) + red;
        int green = Color.green(startColor);
        green = (int) ((Color.green(endColor) - green) * p) + green;
        int blue = Color.blue(startColor);
        blue = (int) ((Color.blue(endColor) - blue) * p) + blue;
        return Color.argb(alpha, red, green, blue);
    }

    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    public static boolean getBoolean(int resId) {
        return getResources().getBoolean(resId);
    }

    public static int getColor(int resId) {
        return getResources().getColor(resId);
    }

    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static int getColor(String colorStr) {
        return getColor(colorStr, Color.WHITE);
    }

    public static int getColor(String colorStr, @ColorInt int defaultColor) {
        int color;
        try {
            // Any parse failure returns defaultColor and logs a warning instead of throwing.
            color = Color.parseColor(colorStr);
        } catch (Exception ignore) {
            color = defaultColor;
            LogUtil.w("colorStr=" + colorStr + "; defaultColor=" + defaultColor);
        }

        return color;
    }

    public static ColorStateList getColorStateList(@ColorRes int resId) {
        // From API 23, the themed overload is used with null, so no theme attributes are resolved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return getResources().getColorStateList(resId, null);
        } else {
            return getResources().getColorStateList(resId);
        }
    }

    public static float getDimension(int resId) {
        return getResources().getDimension(resId);
    }

    public static int getDimensionInt(int resId) {
        // The cast truncates, so 10.7 pixels becomes 10.
        return (int) getDimension(resId);
    }

    public static Drawable getDrawable(int resId) {
        // Zero is never a valid resource ID, so it is answered with null instead of a failed
        // lookup.
        if (resId == 0) {
            return null;
        }
        return ResourcesCompat.getDrawable(getResources(), resId, AppContext.get().getTheme());
    }

    public static Drawable getDrawable(int resId, int width, int height) {
        Drawable drawable = getDrawable(resId);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }

        return drawable;
    }

    public static String getDrawableString(int resId) {
        return "drawable://" + resId;
    }

    @SuppressLint("WrongConstant")
    public static GradientDrawable getGradientDrawable(int color1, int color2, int radis) {
        // The gradient runs from color1 at the top to color2 at the bottom. Gradient type 0 is
        // linear, which the WrongConstant suppression permits, and radis passes through
        // DeviceUtil.dip2px before becoming the corner radius.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]{color1, color2});
        //设置4个角的弧度
        gd.setCornerRadius(DeviceUtil.dip2px(radis));
        //设置渐变方式
        gd.setGradientType(0);
        return gd;
    }

    public static int getInteger(int resId) {
        return getResources().getInteger(resId);
    }

    public static Resources getResources() {
        // Double-checked lazy load: the first caller copies AppContext's Resources, and later
        // calls reuse it until updateResource replaces it.
        if (sResources == null) {
            synchronized (ResourceUtil.class) {
                if (sResources == null) {
                    sResources = AppContext.get().getResources();
                }
            }
        }
        return sResources;
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    private static Resources sResources;

    public static int getSystemNightMode() {
        final Configuration configuration = getResources().getConfiguration();
        // The masked value is one of UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
        // UI_MODE_NIGHT_UNDEFINED.
        return configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    /**
     * 根据attr获取主题色
     */
    @ColorInt
    public static int getThemeColor(@NonNull Context context, @AttrRes int attrResId) {
        // With a null AttributeSet, the attribute resolves only from the context's theme. The
        // finally block recycles the array after the color is read, even if reading throws.
        TypedArray obtainStyledAttributes =
                context.obtainStyledAttributes(null, new int[]{attrResId});
        try {
            //未取到时返回品红色
            return obtainStyledAttributes.getColor(0, 0xFFFF00FF);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    @Nullable
    public static Drawable getVectorDrawable(Context context, @DrawableRes int resVector) {
        try {
            // Any exception is logged with the resource name and becomes null.
            return AppCompatResources.getDrawable(context, resVector);
        } catch (Exception exc) {
            LogUtil.d("Error in getVectorDrawable. resVector=" + resVector + ", resName=" + resourceNameOf(context,
                    resVector) + exc.getMessage());
        }
        return null;
    }

    private static String resourceNameOf(Context context, int resId) {
        try {
            // Unknown IDs give null, so building the log message in getVectorDrawable cannot throw
            // again.
            return context.getResources().getResourceName(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static boolean isLightColor(int color) {
        // Alpha is ignored. Returns true when the RGB average is 128 or more; for example, (200,
        // 100, 30) averages 110 and gives false.
        int value = (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
        return value >= 128;
    }

    public static boolean isNightMode() {
        // Reports only the flag from setDarkSetting, which is false until then; isSystemNightMode
        // reads the device configuration instead.
        return mDarkEnable;
    }

    public static boolean isSystemNightMode(Context context) {
        final Configuration configuration = context.getResources().getConfiguration();
        return (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration
                .UI_MODE_NIGHT_YES;
    }

    /**
     * 给颜色加上透明度, 值保持不变
     *
     * @param color 目标颜色值
     * @param alpha 透明度[0.0, 1.0]
     * @return 处理之后的颜色值
     */
    public static int setColorAlpha(@ColorInt int color, float alpha) {
        return setColorAlpha(color, alpha, true);
    }

    /**
     * 给颜色加上透明度
     *
     * @param color     目标颜色值
     * @param alpha     透明度[0.0, 1.0]
     * @param increment true 直接设置, false 与原透明度累乘
     * @return 处理之后的颜色值
     */
    public static int setColorAlpha(@ColorInt int color, float alpha, boolean increment) {
        // With increment true, the given alpha replaces the old one: 0.5 gives 127. With false, it
        // scales the existing alpha: 128 times 0.5 gives 64. Masking with 0xffffff keeps the RGB
        // bits.
        int newAlpha = (int) (alpha * (increment ? 255 : (0xff & (color >> 24))));
        return (color & 0xffffff) | (newAlpha << 24);
    }

    public static void setDarkSetting(boolean theEnable) {
        mDarkEnable = theEnable;
    }

    public static void updateResource(Context application) {
        // Overwrites the cache directly, so later helpers read resources through this context.
        sResources = application.getResources();
    }

    public static Bitmap vectorDrawableToBitmap(Context context, @DrawableRes int resVector) {
        Drawable drawable = getVectorDrawable(context, resVector);
        if(drawable != null) {
            // The bitmap takes the drawable's intrinsic size; a drawable without one reports -1,
            // and createBitmap throws for a non-positive width or height.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap
                    .Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
        return null;
    }
}
