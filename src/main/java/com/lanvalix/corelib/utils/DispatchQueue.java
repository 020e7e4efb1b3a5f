package com.lanvalix.corelib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background worker thread that runs posted tasks in order, plus a way to post to the main
 * thread.
 */
public class DispatchQueue {

    public static final DispatchQueue nativeQueue = new DispatchQueue("nativeQueue");

    private final ExecutorService executor;
    private Handler mainHandler;

    public DispatchQueue(final String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    public void postRunnable(Runnable runnable) {
        executor.execute(runnable);
    }

    public void postMainRunnable(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
