/*
 * Static helpers for an Android app that report display metrics, bar sizes, locale, CPU, memory,
 * brand checks and a device identifier. Most values are computed on first call and kept in static
 * fields, where zero, -1, null or an empty string marks "not yet computed"; later calls return the
 * first result even if the configuration changes. Screen size, density and the dp/px conversions
 * all flow from the cached getDisplayMetrics. Status and navigation bar values come from
 * StatusBarConfigurator using AppManager's available activity. getDeviceId hashes IMEI, Android
 * ID, serial and a build-derived UUID with SHA-1, or falls back to a random UUID.
 */
package com.zalrimex.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import statusbar.StatusBarConfigurator;

public class DeviceUtil {
    private static final String TAG = "DeviceUtil";

    /**
     * Height divided by width, cached by isFullScreenDevice; 0 means not computed yet.
     */
    private static float screenRatio;
    /**
     * Both bar heights are recomputed on each call while they are 0 or negative.
     */
    private static int statusbarheight;
    private static int navigationBarHeight;

    /**
     * Filled lazily by getDisplayWidth and getDisplayHeight from the cached metrics.
     */
    private static int screenWidth;
    private static int screenHeight;
    private static float density;
    private static float xdpi;
    private static float ydpi;
    private static int densityDpi;
    private static float scaleDensity;
    /**
     * Once non-null it is never refreshed, so rotation or resolution changes after the first
     * lookup are not seen.
     */
    private static DisplayMetrics displayMetrics;
    private static String sIMEI;
    private static String sDeviceId;
    /**
     * -1 means /proc/meminfo has not been read successfully yet.
     */
    private static long sTotalMemory = -1;
    /**
     * Tri-state cache for isLowMemoryDevice: -1 unknown, 1 low memory, 0 not low.
     */
    private static int sIsLowRamDevice = -1;
    /**
     * null until hasCamera first runs.
     */
    private static Boolean sHasCamera;
    /**
     * null until getCpuString runs; holds "" when /proc/cpuinfo could not be read.
     */
    private static String sCpuStr;
    public static final String STATUS_BAR_SERVICE = "statusbar";
    /**
     * Build.DEVICE values matched exactly and case-sensitively by isHuaWeiRongyao.
     */
    private static String[] huaweiRongyao = new String[]{"hwH60", "hwPE", "hwH30", "hwHol", "hwG750", "hw7D", "hwChe2"};

    /**
     * Copies density values from the cached metrics and derives screenMin and screenMax from the
     * current screenWidth and screenHeight fields; for 1080x2340 that gives min 1080 and max 2340.
     */
    private static void GetInfo(Context context) {
        DisplayMetrics dm = getDisplayMetrics(context);
        screenMin = screenWidth > screenHeight ? screenHeight : screenWidth;
        screenMax = screenWidth < screenHeight ? screenHeight : screenWidth;
        density = dm.density;
        scaleDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;
        LogUtil.d(TAG, "screenWidth=" + screenWidth + " screenHeight=" + screenHeight + " density=" + density);
    }

    /**
     * Masks each byte to 0..255 and pads it to two hex digits, so -1 becomes "ff" and 10 becomes
     * "0a". The result is upper-cased, so a 20-byte SHA-1 digest gives 40 characters.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder buf = new StringBuilder();
        for (int j = 0; j < bytes.length; j++) {
            int tmp = bytes[j] & 255;
            String str = java.lang.Integer.toHexString(tmp);
            if (str.length() == 1) {
                buf.append("0");
            }
            buf.append(str);
        }
        return buf.toString().toUpperCase(Locale.getDefault());
    }

    /**
     * Clears the same two window flags that setFullScreen adds.
     */
    public static void cancelFullScreen(Activity activity) {
        final Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Asks StatusBarConfigurator about whichever activity AppManager currently reports as
     * available.
     */
    public static boolean checkNavigationBarShow() {
        return StatusBarConfigurator.isNavigationBarShown(AppManager.getInstance().getAvailableActivity());
    }

    /**
     * Invokes StatusBarManager.collapsePanels by reflection on the system service object; any
     * failure is only logged.
     */
    public static void collapsingNotification(Context context) {
        try {
            Object statusBarManager = context.getSystemService(STATUS_BAR_SERVICE);
            Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
            Method collapse = statusbarManager.getDeclaredMethod("collapsePanels");
            collapse.setAccessible(true);
            collapse.invoke(statusBarManager);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Falls back to density 3 when no metrics are available; the second getDisplayMetrics call
     * returns the cached object.
     */
    public static float density(Context context) {
        if (getDisplayMetrics(context) == null) {
            return 3;
        }
        return getDisplayMetrics(context).density;
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative results to nearest. For example, 10 dp at
     * density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    public static int dip2px(float dpValue) {
        Context context = AppContext.get();
        return (int) (dpValue * DeviceUtil.density(context) + 0.5f);
    }

    /**
     * Same reflective pattern as collapsingNotification, but invokes expandSettingsPanel; the
     * local named collapse holds that method.
     */
    public static void expandNotification(Context context) {
        try {
            Object statusBarManager = context.getSystemService(STATUS_BAR_SERVICE);
            Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
            Method collapse = statusbarManager.getDeclaredMethod("expandSettingsPanel");
            collapse.setAccessible(true);
            collapse.invoke(statusBarManager);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * Returns "" only when the lookup throws.
     */
    private static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static int getAndroidVersionInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Unlike getDisplayMetrics, this is not cached and uses getMetrics rather than getRealMetrics.
     */
    public static int getAvailableScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    private static String sCountry = "";

    /**
     * An empty country code is re-queried on every call, since the empty string is also the "not
     * cached" marker.
     */
    public static String getCountry() {
        if (TextUtils.isEmpty(sCountry)) {
            sCountry = getLocale().getCountry();
        }
        return sCountry;
    }

    /**
     * Any x86 ABI short-circuits to "Intel". Otherwise it reads at most the first 1024 bytes of
     * /proc/cpuinfo in the default charset and cuts the text at the first NUL, which removes the
     * unfilled zero tail of the buffer. The result is cached, including "" after an IO error.
     */
    private static String getCpuString() {
        if (sCpuStr != null) {
            return sCpuStr;
        }
        String arch = null;
        for (String abi : Build.SUPPORTED_ABIS) {
            if (abi.equalsIgnoreCase("x86")) {
                sCpuStr = "Intel";
                return sCpuStr;
            }
        }
        try (RandomAccessFile reader = new RandomAccessFile("/proc/cpuinfo", "r")) {
            byte[] bytes = new byte[1024];
            reader.read(bytes);
            String cpuinfo = new String(bytes);
            int ending = cpuinfo.indexOf(0);
            if (ending != -1) {
                cpuinfo = cpuinfo.substring(0, ending);
            }
            arch = cpuinfo;
        } catch (IOException e) {
            e.printStackTrace();
        }
        sCpuStr = (arch == null ? "" : arch);
        return sCpuStr;
    }

    /**
     * Maps the CPU family, then appends a floating-point suffix. Text containing "ARMv7" and
     * "neon" gives "armv7_neon", and the x86 "Intel" string gives "x86_none". Unrecognised text is
     * returned unchanged, with no suffix.
     */
    public static String getCpuType() {
        String cpuInfo = getCpuString();
        String cpuType = cpuInfo;
        if (cpuInfo.contains("ARMv5")) {
            cpuType = "armv5";
        } else if (cpuInfo.contains("ARMv6")) {
            cpuType = "armv6";
        } else if (cpuInfo.contains("ARMv7")) {
            cpuType = "armv7";
        } else if (cpuInfo.contains("Intel")) {
            cpuType = "x86";
        } else {
            return cpuType;
        }
        if (cpuInfo.contains("neon")) {
            cpuType += "_neon";
        } else if (cpuInfo.contains("vfpv3")) {
            cpuType += "_vfpv3";
        } else if (cpuInfo.contains(" vfp")) {
            cpuType += "_vfp";
        } else {
            cpuType += "_none";
        }
        return cpuType;
    }

    public static String getDeviceId() {
        return getDeviceId(AppContext.get());
    }

    /**
     * Uses fixed Chinese labels around the device name, release string and SDK level.
     */
    public static String getDeviceInfo() {
        return "手机型号：" + android.os.Build.DEVICE + ",系统版本：" + Build.VERSION.RELEASE
                + ",SDK版本：" + android.os.Build.VERSION.SDK_INT;
    }

    public static String getDeviceModel() {
        return Build.DEVICE;
    }

    /**
     * Builds a digit string from a fixed prefix plus the last decimal digit of each of eight Build
     * field lengths; a BOARD of length 7 contributes '7'. The UUID's high half comes from that
     * string's hashCode and its low half from Build.SERIAL's hashCode. Returns "" on exception.
     */
    private static String getDeviceUUID() {
        String serial = null;
        try {
            String m_szDevIDShort = "3883756" + (Build.BOARD.length() % 10)
                    + (Build.BRAND.length() % 10) + (Build.DEVICE.length() % 10)
                    + (Build.HARDWARE.length() % 10) + (Build.ID.length() % 10)
                    + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                    + (Build.SERIAL.length() % 10);

            serial = Build.SERIAL;

            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Retries while the cached height is 0 or negative, whereas getDisplayWidth retries only while
     * its value is exactly 0.
     */
    public static int getDisplayHeight() {
        if (screenHeight <= 0) {
            screenHeight = getDisplayMetrics(AppContext.get()).heightPixels;
        }
        return screenHeight;
    }

    /**
     * Uses real metrics, which include system bars. If the real height is at most 640 or the width
     * at most 360, the application resources' metrics are used instead, so 1080x2400 is kept while
     * a 360-wide display falls back. Exceptions are swallowed, and whatever object was assigned
     * stays cached.
     */
    private static DisplayMetrics getDisplayMetrics(Context context) {
        if (displayMetrics == null) {
            try {
                displayMetrics = new DisplayMetrics();
                WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
                if (displayMetrics.heightPixels <= 640 || displayMetrics.widthPixels <= 360) {
                    displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
                }
            } catch (Exception e) {
            }
        }
        return displayMetrics;
    }

    public static int getDisplayWidth() {
        if (screenWidth == 0) {
            screenWidth = getDisplayMetrics(AppContext.get()).widthPixels;
        }
        return screenWidth;
    }

    /**
     * On failure it returns an empty array; bytesToHex turns that into "", which sends getDeviceId
     * to its random fallback.
     */
    private static byte[] getHashByString(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.reset();
            digest.update(content.getBytes("UTF-8"));
            return digest.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    /**
     * A "" from an exception is cached, but a null from getDeviceId is not, so that case is
     * queried again on the next call.
     */
    private static String getIMEI(Context context) {
        if (sIMEI != null) {
            return sIMEI;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            sIMEI = tm.getDeviceId();
        } catch (Exception e) {
            sIMEI = "";
        }
        return sIMEI;
    }

    private static String sLanguage = "";

    /**
     * Cached like getCountry; an empty language is re-queried on each call.
     */
    public static String getLanguage() {
        if (TextUtils.isEmpty(sLanguage)) {
            sLanguage = getLocale().getLanguage();
        }
        return sLanguage;
    }

    private static Locale sLocale = null;

    /**
     * The default locale is captured once, so later changes to it are not reflected.
     */
    public static Locale getLocale() {
        if (sLocale == null) {
            sLocale = Locale.getDefault();
        }
        return sLocale;
    }

    /**
     * Joins language and country, for example "en_US".
     */
    public static String getLocaleName() {
        return getLocale().getLanguage() + "_" + getLocale().getCountry();
    }

    private static int sMobileCountryCode = 0;

    /**
     * The network operator string begins with the three-digit MCC. For "310260", substring(0, 3)
     * gives "310", which parses to 310. An operator of three characters or fewer, or one that
     * fails to parse, yields 460. Only positive values stay cached.
     */
    public static int getMobileCountryCode(Context context) {
        if (sMobileCountryCode <= 0) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephonyManager.getNetworkOperator();
            if (!TextUtils.isEmpty(operator) && operator.length() > 3) {
                String MCC = operator.substring(0, 3);
                sMobileCountryCode = NumberUtil.toInt(MCC, 460);
            } else {
                sMobileCountryCode = 460;
            }
        }
        return sMobileCountryCode;
    }

    /**
     * Returns "BRAND-MODEL", URL-encoded in UTF-8 when isEncode is true, so a space becomes "+".
     * If encoding fails, the raw string is kept.
     */
    public static String getModel(boolean isEncode) {
        String model = Build.BRAND + "-" + Build.MODEL;
        String encodeModel = model;
        if (isEncode) {
            try {
                encodeModel = URLEncoder.encode(model, StandardCharsets.UTF_8.name());
            } catch (Exception ignored) {
            }
        }
        return encodeModel;
    }

    /**
     * Queried again on each call until StatusBarConfigurator returns a positive height.
     */
    public static int getNavBarHeight() {
        if (navigationBarHeight <= 0) {
            navigationBarHeight = StatusBarConfigurator.getNavigationBarHeight(AppManager.getInstance().getAvailableActivity());
            LogUtil.d("navigationBarHeight=" + navigationBarHeight);
        }
        return navigationBarHeight;
    }

    public static String getOSVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Returns Build.SERIAL as is; "" only when reading it throws.
     */
    private static String getSERIAL() {
        try {
            return Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Written only by GetInfo.
     */
    private static int screenMax;
    private static int screenMin;

    public static int getScreenHeight() {
        return getDisplayHeight();
    }

    public static int getScreenWidth() {
        return getDisplayWidth();
    }

    /**
     * Sources are tried in order: StatusBarConfigurator with the available activity; for Xiaomi
     * without an activity, the framework "status_bar_height" dimen identifier; otherwise the id
     * read reflectively from the internal R$dimen class. If all of them leave 0, it uses 28 dp,
     * for example 77 px at density 2.75. That fallback is positive, so it stays cached.
     */
    public static int getStatusBarHeight() {
        if (statusbarheight <= 0) {
            Activity activity = AppManager.getInstance().getAvailableActivity();
            if (activity != null) {
                statusbarheight = StatusBarConfigurator.getStatusBarHeight(activity);
            } else if (isBrandXiaoMi()) {
                int resourceId = AppContext.get().getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusbarheight = AppContext.get().getResources().getDimensionPixelSize(resourceId);
                }
            } else {
                try {
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    // The static field's value is the resource id; it is converted to text and
                    // parsed back to an int.
                    int x = NumberUtil.toInt(field.get(obj).toString());
                    if (x > 0) {
                        statusbarheight = AppContext.get().getResources().getDimensionPixelSize(x);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
        if (statusbarheight == 0) {
            statusbarheight = DeviceUtil.dip2px(28);
        }
        return statusbarheight;
    }

    /**
     * Integer division by 3,600,000 ms drops partial hours and ignores daylight saving, so +5:30
     * gives "5" and -3:30 gives "-3".
     */
    public static String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        int timeZone = tz.getRawOffset() / (1000 * 60 * 60);
        return String.valueOf(timeZone);
    }

    /**
     * The first /proc/meminfo line, such as "MemTotal:  3887624 kB", splits on whitespace; index
     * 1, "3887624", divided by 1024 gives 3796. An IO failure returns 0 without caching, so the
     * next call reads the file again.
     */
    public static long getTotalMemory() {
        if (sTotalMemory != -1) {
            return sTotalMemory;
        }
        String str1 = "/proc/meminfo";
        String str2;
        String[] arrayOfString;
        long initial_memory = 0;
        try (FileReader localFileReader = new FileReader(str1);
             BufferedReader localBufferedReader = new BufferedReader(
                    localFileReader, 8192)) {
            str2 = localBufferedReader.readLine();
            if (str2 != null) {
                arrayOfString = str2.split("\\s+");
                // Integer division truncates to whole MiB.
                initial_memory = NumberUtil.toInt(arrayOfString[1]) / 1024;
            }
            sTotalMemory = initial_memory;
            return initial_memory;
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * True if either a front or a back camera feature is present; the answer is cached after the
     * first call.
     */
    public static boolean hasCamera(Context context) {
        if (sHasCamera == null) {
            PackageManager pm = context.getPackageManager();
            boolean hasFront = pm.hasSystemFeature(pm.FEATURE_CAMERA_FRONT);
            boolean hasBack = pm.hasSystemFeature(pm.FEATURE_CAMERA);
            sHasCamera = hasFront || hasBack;
        }
        return sHasCamera;
    }

    /**
     * Only absent and unknown states count as having no SIM; locked or not-ready states count as
     * present.
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return false;
        }
        int simState = tm.getSimState();
        return (simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN);
    }

    /**
     * Only FLAG_FULLSCREEN is considered; this is the exact negation of isFullScreen.
     */
    public static boolean hasStatusBar(@NonNull Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        int paramsFlag = params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN;
        return paramsFlag != WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static boolean isBrandHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND)|| "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandMeizu() {
        // Besides the brand and manufacturer names, it also matches one extra literal brand value.
        return "meizu".equalsIgnoreCase(Build.BRAND)|| "meizu".equalsIgnoreCase(Build.MANUFACTURER) || "22c4185e".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isBrandOppo() {
        return "oppo".equalsIgnoreCase(Build.BRAND) || "oppo".equalsIgnoreCase(Build.MANUFACTURER) ;
    }

    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND)|| "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandXiaoMi() {
        return "xiaomi".equalsIgnoreCase(Build.BRAND)|| "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFullScreen(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        int paramsFlag = params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN;
        return paramsFlag == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * The ratio comes from the cached metrics in the orientation seen at first call. Portrait
     * 2340/1080 ≈ 2.17 exceeds the 1.8777778 threshold, so the result is true; 1920/1080 ≈ 1.78 is
     * false.
     */
    public static boolean isFullScreenDevice() {
        if (screenRatio <= 0) {
            screenRatio = (getDisplayHeight() * 1.0f) / getDisplayWidth();
            LogUtil.d("screenRatio=" + screenRatio + "; " + 1.8777778F);
        }
        return screenRatio > 1.8777778F;
    }

    public static boolean isHuaWeiRongyao() {
        for (String model : huaweiRongyao) {
            if (model.equals(getDeviceModel())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only Oppo-branded devices are checked for the feature; every other brand gets false.
     */
    public static boolean isLandLargeScreen(Context context) {
        if (isBrandOppo()) {
            PackageManager pm = context.getPackageManager();
            return pm.hasSystemFeature("plus.feature.largescreen.land");
        }
        return false;
    }

    /**
     * Same brand gate as isLandLargeScreen, with a different feature name.
     */
    public static boolean isLargeScreen(Context context) {
        if (isBrandOppo()) {
            PackageManager pm = context.getPackageManager();
            return pm.hasSystemFeature("oplus.feature.largescreen");
        }
        return false;
    }

    /**
     * A null context returns false, and pre-KitKat returns true, both without caching. Otherwise
     * the device is low memory if the system flags low RAM or the large memory class is under 512
     * MB, and that answer is cached. availMem >> 20 converts bytes to MiB for the log.
     */
    public static boolean isLowMemoryDevice(Context context) {
        if (sIsLowRamDevice == -1) {
            if (context == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return true;
            }
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            LogUtil.d("mem=" + am.getMemoryClass() + "; large=" + am.getLargeMemoryClass() + "; availMem=" + (mi.availMem >> 20));
            if (am.isLowRamDevice() || am.getLargeMemoryClass() < 512) {
                sIsLowRamDevice = 1;
            } else {
                sIsLowRamDevice = 0;
            }
        }
        return sIsLowRamDevice == 1;
    }

    private static Boolean sIsTabletValue = null;

    /**
     * True for the LARGE and XLARGE screen layout size buckets; cached from the first context
     * passed in.
     */
    public static boolean isTablet(Context context) {
        if (sIsTabletValue == null) {
            sIsTabletValue = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        return sIsTabletValue;
    }

    /**
     * Divides by density and rounds the same way as dip2px, so 77 px at density 2.75 gives 28.0 +
     * 0.5, which becomes 28.
     */
    public static int px2dip(float pxValue) {
        Context context = AppContext.get();
        return (int) (pxValue / DeviceUtil.density(context) + 0.5f);
    }

    /**
     * Fits realWidth x realHeight inside the container while keeping its aspect ratio. For a
     * 1080x1920 container and 1920x1080 content, ratio 1.778 exceeds 0.5625, so the width stays
     * 1080 and the height becomes (int) (1080 / 1.778) = 607.
     */
    public static int[] scaledSize(int containerWidth, int containerHeight, int realWidth, int realHeight) {
        LogUtil.i(TAG, "scaledSize  containerWidth: " + containerWidth + " containerHeight: " + containerHeight
                + " realWidth: " + realWidth + " realHeight: " + realHeight);
        int scaledWidth = containerWidth;
        int scaledHeight = containerHeight;
        final float ratio = ((float) realWidth) / realHeight;
        final float containerRatio = ((float) containerWidth) / containerHeight;
        if (ratio < containerRatio) {
            scaledWidth = (int) (containerHeight * ratio);
        } else {
            scaledHeight = (int) (containerWidth / ratio);
        }
        return new int[]{scaledWidth, scaledHeight};
    }

    public static void setFullScreen(Activity activity) {
        final Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Reads scaledDensity from the context's current resources rather than the cached metrics, so
     * font-scale changes are picked up.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Delegates exactly like the no-argument overload.
     */
    public static boolean checkNavigationBarShow(@NonNull Window window) {
        return StatusBarConfigurator.isNavigationBarShown(AppManager.getInstance().getAvailableActivity());
    }

    /**
     * 根据手机的分辨率从 dp(演示分辨率) 的单位 转成为 px(像素)
     *
     * @param dpValue (演示分辨率) 的单位 转成为 px(像素)
     */
    public static int dip2px(int dpValue) {
        Context context = AppContext.get();
        return (int) (dpValue * DeviceUtil.density(context) + 0.5f);
    }

    /**
     * Non-empty parts are joined with "|", for example "imei|androidId|serial|uuidhex", then
     * hashed to 40 upper-case hex characters. The hash is returned without being stored in
     * sDeviceId, so it is recomputed on each call; only the random fallback is cached.
     */
    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        StringBuilder deviceId = new StringBuilder();

        // 手机IMEI
        String imei = getIMEI(context);
        if (imei != null && imei.length() > 0) {
            deviceId.append(imei);
            deviceId.append("|");
        }

        String androidId = getAndroidId(context);
        if (androidId != null && androidId.length() > 0) {
            deviceId.append(androidId);
            deviceId.append("|");
        }
        String serial = getSERIAL();
        if (serial != null && serial.length() > 0) {
            deviceId.append(serial);
            deviceId.append("|");
        }

        // 硬件uuid
        String uuid = getDeviceUUID();
        // getDeviceUUID never returns null, so replace runs safely before the null check.
        uuid = uuid.replace("-", "");
        if (uuid != null && uuid.length() > 0) {
            deviceId.append(uuid);
        }

        if (deviceId.length() > 0) {
            try {
                // 转成hash值
                final byte[] hash = getHashByString(deviceId.toString());
                String sha1 = bytesToHex(hash);
                if (sha1 != null && sha1.length() > 0) {
                    return sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A random UUID without hyphens, 32 lowercase hex characters, is stored so the same value
        // is returned for the rest of the process.
        return sDeviceId = UUID.randomUUID().toString().replace("-", "");
    }


}
