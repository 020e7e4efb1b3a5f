package com.zalrimex.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A concurrent map that takes null: a null key is ignored and a null value removes the key.
 */
public class ThreadSafeHashMap<K, V> extends ConcurrentHashMap<K, V> {

    @Override
    public V put(K key, V value) {
        if (key == null) {
            return null;
        }
        if (value == null) {
            return remove(key);
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }
}
