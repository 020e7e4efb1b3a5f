/*
 * Reads the current locale and applies a chosen one across Android versions. setLocale writes a
 * locale into a Configuration, and updateConfiguration applies that Configuration to a context's
 * resources. On Android 7.0 and later, updateConfiguration also returns a new context built from
 * it.
 */
package com.lanvalix.gim.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import com.lanvalix.gim.sdk.common.log.GimLog;

import java.util.Locale;

public class LocaleUtils {

    public static Locale getDefault() {
        Locale locale;
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and above this is the user's first preferred locale; any failure falls
                // back to Locale.getDefault and is logged.
                locale = LocaleList.getDefault().get(0);
            } else {
                locale = Locale.getDefault();
            }
        }catch (Throwable e){
            locale = Locale.getDefault();
            GimLog.im.e(e);
        }
        return locale;
    }

    public static void setLocale(Configuration configuration, Locale locale) {
        // A null argument leaves the configuration untouched.
        if(null==configuration || null==locale){
            return;
        }

        GimLog.im.i("setLocale:"+locale.toString());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
    }

    public static Context updateConfiguration(Configuration configuration, Context baseContext) {
        Context tmpContext = baseContext;
        try {
            GimLog.im.i("updateConfiguration:"+Build.VERSION_CODES.N+",SDK_INT:"+ Build.VERSION.SDK_INT);
            Resources baseResources = baseContext.getResources();

            Resources resources = baseResources;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Only on API 24+ is a new context returned; older versions get the base context
                // back with its resources updated. On any error the base context is still
                // returned.
                tmpContext = baseContext.createConfigurationContext(configuration);
            }

            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Throwable e) {
            GimLog.im.e(e);
        }

        return tmpContext;
    }
}
