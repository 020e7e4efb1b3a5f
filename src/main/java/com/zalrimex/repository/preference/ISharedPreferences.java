package com.zalrimex.repository.preference;

/**
 * A key-value store. get returns def when the key is missing; the type of def (Integer, Long,
 * Float, Boolean, String) picks how the value is read, and the type of value picks how put stores
 * it.
 */
public interface ISharedPreferences {

    <T> T get(String key, T def);

    void put(String key, Object value);
}
