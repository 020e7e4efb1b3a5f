package com.zalrimex.utils;

import java.io.Closeable;

public class IOUtil {

    /**
     * Closes quietly; null is allowed.
     */
    public static void safeClose(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }
}
