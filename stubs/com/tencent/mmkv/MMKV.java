// Stand-in for Tencent MMKV (its AAR holds only Android-native code): each store id is a JSON file under <filesDir>/mmkv.
package com.tencent.mmkv;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {

    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static File rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();

    /**
     * Sets the root dir and returns its path. There is no native library here, so the loader is
     * not called. Stores opened after this read their files again.
     */
    public static String initialize(Context context, LibLoader loader) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        synchronized (stores) {
            rootDir = dir;
            stores.clear();
        }
        return dir.getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (stores) {
            if (rootDir == null) {
                throw new IllegalStateException("MMKV.initialize has not been called");
            }
            MMKV store = stores.get(mmapID);
            if (store == null) {
                store = new MMKV(new File(rootDir, mmapID + ".json"));
                stores.put(mmapID, store);
            }
            return store;
        }
    }

    private final File file;
    private final JSONObject values;

    private MMKV(File file) {
        this.file = file;
        JSONObject read = new JSONObject();
        if (file.exists()) {
            try {
                read = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                read = new JSONObject();
            }
        }
        values = read;
    }

    private boolean save() {
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(values.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return false;
        }
        return temp.renameTo(file);
    }

    private synchronized boolean put(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            return false;
        }
        return save();
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, (double) value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new JSONArray(value));
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.opt(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object value = values.opt(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object value = values.opt(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public synchronized float decodeFloat(String key, float defaultValue) {
        Object value = values.opt(key);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = values.opt(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public synchronized Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = values.opt(key);
        if (!(value instanceof JSONArray)) {
            return defaultValue;
        }
        JSONArray array = (JSONArray) value;
        Set<String> set = new LinkedHashSet<>();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.optString(i));
        }
        return set;
    }

    public synchronized MMKV remove(String key) {
        values.remove(key);
        save();
        return this;
    }

    public synchronized void clearAll() {
        java.util.List<String> keys = new java.util.ArrayList<>();
        values.keys().forEachRemaining(keys::add);
        for (String key : keys) {
            values.remove(key);
        }
        save();
    }
}
