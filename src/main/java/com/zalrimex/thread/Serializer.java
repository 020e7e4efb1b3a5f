package com.zalrimex.thread;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a chain of steps one after another. Each step gets the value that the step before it passed
 * to next(...), on the thread its kind names (background pool or main thread).
 */
public class Serializer {

    private final List<Op<?>> mOps = new ArrayList<>();
    private int mNext;

    public static Serializer op(Op<?> op) {
        return new Serializer().addOp(op);
    }

    public Serializer addOp(Op<?> op) {
        mOps.add(op);
        return this;
    }

    /**
     * Starts the chain, or moves it on, with no value.
     */
    public void next() {
        next(null);
    }

    /**
     * Hands value to the next step. Once every step has run this does nothing.
     */
    @SuppressWarnings("unchecked")
    public synchronized void next(final Object value) {
        if (mNext >= mOps.size()) {
            return;
        }
        final Op<Object> op = (Op<Object>) mOps.get(mNext++);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                op.onNext(Serializer.this, value);
            }
        };
        if (op instanceof MainThreadOp) {
            Scheduler.runOnMainThread(task);
        } else {
            Scheduler.runOnBackground(task);
        }
    }

    public interface Op<T> {
        void onNext(Serializer serializer, T input);
    }

    public abstract static class BackgroundOp<T> implements Op<T> {
    }

    public abstract static class MainThreadOp<T> implements Op<T> {
    }
}
