package com.zalrimex.utils;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.zalrimex.thread.Scheduler;

/**
 * Short toasts from any thread; they are shown on the main thread. Empty text shows nothing.
 */
public class ToastUtil {

    public static void show(final CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppContext.get(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void show(@StringRes int resId) {
        show(AppContext.get().getString(resId));
    }
}
