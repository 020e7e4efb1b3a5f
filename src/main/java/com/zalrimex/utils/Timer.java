package com.zalrimex.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Repeating timers that tick on the main thread, one per listener.
 */
public class Timer {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final Map<TimerListener, Runnable> sTimers = new HashMap<>();

    /**
     * The first tick comes after delay ms, the next ones every period ms, until killTimer. Setting
     * a listener again restarts its timer.
     */
    public static synchronized void setTimer(long delay, final long period, final TimerListener listener) {
        killTimer(listener);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                synchronized (Timer.class) {
                    if (sTimers.get(listener) != this) {
                        return;
                    }
                    sHandler.postDelayed(this, period);
                }
                listener.onTimer(listener);
            }
        };
        sTimers.put(listener, tick);
        sHandler.postDelayed(tick, delay);
    }

    public static synchronized void killTimer(TimerListener listener) {
        Runnable tick = sTimers.remove(listener);
        if (tick != null) {
            sHandler.removeCallbacks(tick);
        }
    }

    public interface TimerListener {
        void onTimer(TimerListener self);
    }
}
