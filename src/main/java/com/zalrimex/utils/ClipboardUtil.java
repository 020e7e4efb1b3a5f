package com.zalrimex.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.zalrimex.thread.Scheduler;

/**
 * Plain-text clipboard access.
 */
public class ClipboardUtil {

    private static ClipboardManager getManager(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static void copy(String text) {
        if (text == null) {
            return;
        }
        ClipboardManager cm = getManager(AppContext.get());
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    /**
     * Text of the first item, or "" when there is none.
     */
    public static String getFirstData(ClipData data) {
        if (data == null || data.getItemCount() == 0) {
            return "";
        }
        CharSequence text = data.getItemAt(0).coerceToText(AppContext.get());
        return text == null ? "" : text.toString();
    }

    public static void clear(Context context) {
        ClipboardManager cm = getManager(context);
        if (cm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cm.clearPrimaryClip();
        } else {
            cm.setPrimaryClip(ClipData.newPlainText(null, ""));
        }
    }

    /**
     * Reads the clipboard on the main thread and hands its content (null when empty) to callback.
     */
    public static void getClipData(final ClipDataCallback callback) {
        Scheduler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager cm = getManager(AppContext.get());
                callback.onClipData(cm == null ? null : cm.getPrimaryClip());
            }
        });
    }

    public interface ClipDataCallback {
        void onClipData(ClipData data);
    }
}
