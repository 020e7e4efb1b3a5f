package com.zalrimex.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on the main thread (always posted, so they run on a later turn of the main looper)
 * or on one shared background pool, which OkHttp's dispatcher uses as well.
 */
public class Scheduler {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private static final ExecutorService sThreadPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60, TimeUnit.SECONDS, new SynchronousQueue<>(), new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "scheduler-" + mCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    public static ExecutorService getThreadPool() {
        return sThreadPool;
    }

    public static void runOnMainThread(Runnable runnable) {
        sMainHandler.post(runnable);
    }

    public static void runOnMainThread(Runnable runnable, long delayMillis) {
        sMainHandler.postDelayed(runnable, delayMillis);
    }

    public static void post(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        runOnMainThread(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        if (runnable != null) {
            sMainHandler.removeCallbacks(runnable);
        }
    }

    public static void runOnBackground(Runnable runnable) {
        sThreadPool.execute(runnable);
    }
}
