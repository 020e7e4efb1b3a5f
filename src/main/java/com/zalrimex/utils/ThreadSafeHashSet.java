/*
 * A set of elements kept as keys of a concurrent hash map, each stored with an empty-string
 * placeholder value. Membership checks, iteration, forEach and spliterator all read the key set,
 * so callers only ever see the elements.
 */
package com.zalrimex.utils;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Spliterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class ThreadSafeHashSet<K> extends ConcurrentHashMap<K, Object> implements Iterable<K> {

    public void add(K k) {
        this.put(k, "");
    }

    @Override
    public boolean contains(Object object) {
        return containsKey(object);
    }

    @Override
    public boolean containsValue(Object object) {
        // Values are only placeholders, so a value query is answered as a key query.
        return containsKey(object);
    }

    @SuppressLint("NewApi")
    @Override
    public void forEach(@NonNull Consumer<? super K> action) {
        this.keySet().forEach(action);
    }

    @NonNull
    @Override
    public Iterator<K> iterator() {
        return this.keySet().iterator();
    }

    @Override
    public Object put(K k, Object o) {
        // A null key or value is dropped and null returned, where the parent map would throw.
        if (k != null && o != null) {
            return super.put(k, o);
        }
        return null;
    }

    @SuppressLint("NewApi")
    @Override
    public Spliterator<K> spliterator() {
        return keySet().spliterator();
    }
}
