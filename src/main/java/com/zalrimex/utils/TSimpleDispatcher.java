package com.zalrimex.utils;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A listener list; fireEvent calls the callback once per attached listener.
 */
public class TSimpleDispatcher<T> {

    private final CopyOnWriteArrayList<T> mListeners = new CopyOnWriteArrayList<>();

    public void attachListener(T listener) {
        if (listener != null) {
            mListeners.addIfAbsent(listener);
        }
    }

    public void detachListener(T listener) {
        mListeners.remove(listener);
    }

    public void fireEvent(EventCallback<T> callback) {
        for (T listener : mListeners) {
            callback.onEvent(listener, null);
        }
    }

    public interface EventCallback<T> {
        void onEvent(T listener, Object arg);
    }
}
