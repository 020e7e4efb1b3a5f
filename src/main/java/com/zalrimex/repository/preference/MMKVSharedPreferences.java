package com.zalrimex.repository.preference;

import com.tencent.mmkv.MMKV;

/**
 * ISharedPreferences over the MMKV store of the given id. MMKV must be initialised before the
 * first instance is made.
 */
public class MMKVSharedPreferences implements ISharedPreferences {

    private final MMKV mMmkv;

    public MMKVSharedPreferences(String name) {
        mMmkv = MMKV.mmkvWithID(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String key, T def) {
        Object value;
        if (def instanceof Integer) {
            value = mMmkv.decodeInt(key, (Integer) def);
        } else if (def instanceof Long) {
            value = mMmkv.decodeLong(key, (Long) def);
        } else if (def instanceof Float) {
            value = mMmkv.decodeFloat(key, (Float) def);
        } else if (def instanceof Boolean) {
            value = mMmkv.decodeBool(key, (Boolean) def);
        } else {
            value = mMmkv.decodeString(key, (String) def);
        }
        return (T) value;
    }

    @Override
    public void put(String key, Object value) {
        if (value == null) {
            mMmkv.remove(key);
        } else if (value instanceof Integer) {
            mMmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mMmkv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            mMmkv.encode(key, (Float) value);
        } else if (value instanceof Boolean) {
            mMmkv.encode(key, (Boolean) value);
        } else {
            mMmkv.encode(key, value.toString());
        }
    }
}
