package com.lanvalix.corelib.comm;

import android.content.Context;
import android.os.Handler;

/**
 * Platform facts the native diagnosis code asks for: the application context and a handler on the
 * main thread.
 */
public class PlatformComm {

    private static Context context;
    private static Handler handler;

    public static void init(Context ctx, Handler mainHandler) {
        context = ctx == null ? null : ctx.getApplicationContext();
        handler = mainHandler;
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }
}
