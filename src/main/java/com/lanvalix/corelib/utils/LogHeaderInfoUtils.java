package com.lanvalix.corelib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Device, OS and app facts written at the top of every log file.
 */
public class LogHeaderInfoUtils {

    public static Map<String, Object> getHeaders(Context context) {
        Map<String, Object> headers = new HashMap<>();
        headers.put("os", "android");
        headers.put("os_version", String.valueOf(Build.VERSION.RELEASE));
        headers.put("sdk_int", Build.VERSION.SDK_INT);
        headers.put("brand", String.valueOf(Build.BRAND));
        headers.put("model", String.valueOf(Build.MODEL));
        headers.put("locale", Locale.getDefault().toString());
        headers.put("timezone", TimeZone.getDefault().getID());
        if (context != null) {
            headers.put("package", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                headers.put("version_name", String.valueOf(info.versionName));
                headers.put("version_code", info.versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return headers;
    }
}
