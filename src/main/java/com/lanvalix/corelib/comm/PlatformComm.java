package com.lanvalix.corelib.comm;

import android.content.Context;
import android.os.Handler;

/**
 * Platform facts kept for the native diagnosis code: the application context and a handler on the
 * main thread.
 */
public class PlatformComm {

    static Context context;
    static Handler handler;

    public static void init(Context ctx, Handler mainHandler) {
        context = ctx == null ? null : ctx.getApplicationContext();
        handler = mainHandler;
    }
}
