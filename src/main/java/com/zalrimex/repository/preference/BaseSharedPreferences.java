package com.zalrimex.repository.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrimex.utils.AppContext;

/**
 * ISharedPreferences over Android's SharedPreferences file of the given name.
 */
public class BaseSharedPreferences implements ISharedPreferences {

    private final SharedPreferences mPreferences;

    public BaseSharedPreferences(String name) {
        mPreferences = AppContext.get().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        if (!mPreferences.contains(key)) {
            return def;
        }
        Object value;
        if (def instanceof Integer) {
            value = mPreferences.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            value = mPreferences.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            value = mPreferences.getFloat(key, (Float) def);
        } else if (def instanceof Boolean) {
            value = mPreferences.getBoolean(key, (Boolean) def);
        } else {
            value = mPreferences.getString(key, (String) def);
        }
        return (T) value;
    }

    @Override
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }
}
