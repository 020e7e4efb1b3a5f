/*
 * Wraps a HandlerThread and a Handler created lazily on its looper, so messages and runnables run
 * in order on one background thread. start() creates and starts the thread. The first post or send
 * afterwards builds the Handler with the current callback, and before start() those calls just
 * return false. All access goes through the object's lock. stop() discards queued work, quits the
 * thread and clears both fields so that start() can create a new thread. setCallback drops the
 * live Handler so the next one uses the new callback.
 */
package com.zalrimex.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public class WrapHandlerThread {
    private Handler.Callback mCallback;
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private String mName;

    public WrapHandlerThread(String name) {
        this(name, (Handler.Callback)null);
    }

    /**
     * Returns null until start() has created the thread. HandlerThread.getLooper waits until the
     * started thread has prepared its looper, so the first caller may block briefly.
     */
    private Handler getHandler() {
        if (this.mHandler == null && this.mHandlerThread != null && this.mHandlerThread.getLooper() != null) {
            this.mHandler = new Handler(this.mHandlerThread.getLooper(), this.mCallback);
        }

        return this.mHandler;
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
            this.stop();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public boolean isAlive() {
        synchronized(this) {
            boolean alive;
            if (this.mHandlerThread == null) {
                alive = false;
            } else {
                alive = this.mHandlerThread.isAlive();
            }

            return alive;
        }
    }

    /**
     * A delay of zero or less posts the runnable at once. It returns false when there is no thread
     * to post to.
     */
    public boolean post(Runnable runnable, int delayMillis) {
        synchronized(this) {
            boolean posted;
            if (this.getHandler() != null) {
                if (delayMillis > 0) {
                    posted = this.getHandler().postDelayed(runnable, (long)delayMillis);
                } else {
                    posted = this.getHandler().post(runnable);
                }
            } else {
                posted = false;
            }

            return posted;
        }
    }

    public void remove(int what) {
        synchronized(this) {
            // Only a handler that already exists is consulted; before the first post or send there
            // are no queued messages to remove.
            if (this.mHandler != null) {
                this.mHandler.removeMessages(what);
            }

        }
    }

    public boolean send(int what, int arg1, int arg2, Object obj, int delayMillis) {
        synchronized(this) {
            Handler handler = this.getHandler();
            if (handler == null) {
                return false;
            }

            // The message is obtained from the same handler that will send it. The nested send
            // takes the same lock again, which Java monitors allow.
            return this.send(handler.obtainMessage(what, arg1, arg2, obj), delayMillis);
        }
    }

    public boolean send(Message message, int delayMillis) {
        synchronized(this) {
            boolean sent;
            if (this.getHandler() != null) {
                if (delayMillis > 0) {
                    sent = this.getHandler().sendMessageDelayed(message, (long)delayMillis);
                } else {
                    sent = this.getHandler().sendMessage(message);
                }
            } else {
                sent = false;
            }

            return sent;
        }
    }

    public void setCallback(Handler.Callback callback) {
        synchronized(this) {
            this.mCallback = callback;
            // Drop the current handler so the next one is built with the new callback.
            if (this.mHandler != null && this.mHandlerThread != null && this.mHandlerThread.isAlive()) {
                // Pending runnables and messages on the old handler are discarded rather than
                // moved to the new one.
                this.mHandler.removeCallbacksAndMessages((Object)null);
                this.mHandler = null;
            }

        }
    }

    public void start() {
        synchronized(this) {
            if (this.mHandlerThread == null) {
                this.mHandlerThread = new HandlerThread(this.mName);
                this.mHandlerThread.start();
            }

        }
    }

    public void stop() {
        synchronized(this) {
            // Queued work is cleared before quitting the looper. Nulling both fields makes later
            // post and send calls return false until start() runs again.
            if (this.mHandler != null) {
                this.mHandler.removeCallbacksAndMessages((Object)null);
            }

            if (this.mHandlerThread != null) {
                this.mHandlerThread.quit();
            }

            this.mHandler = null;
            this.mHandlerThread = null;
        }
    }

    /**
     * Only stores the thread name and callback; the thread is not created until start().
     */
    public WrapHandlerThread(String name, Handler.Callback callback) {
        this.mName = name;
        this.mCallback = callback;
    }
}
