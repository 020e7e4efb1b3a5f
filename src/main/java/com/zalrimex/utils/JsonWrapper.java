package com.zalrimex.utils;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object with defaulted getters. Text that is not a JSON object gives an empty object.
 */
public class JsonWrapper {

    private final JSONObject mJson;

    public JsonWrapper(String json) {
        JSONObject obj;
        try {
            obj = new JSONObject(json == null ? "{}" : json);
        } catch (JSONException e) {
            LogUtil.w("not a json object: " + json);
            obj = new JSONObject();
        }
        mJson = obj;
    }

    private JsonWrapper(JSONObject json) {
        mJson = json;
    }

    /**
     * The object under key, or null when the key is absent or holds no object.
     */
    public JsonWrapper getObject(String key) {
        JSONObject obj = mJson.optJSONObject(key);
        return obj == null ? null : new JsonWrapper(obj);
    }

    public String getString(String key, String def) {
        return mJson.isNull(key) ? def : mJson.optString(key, def);
    }

    public int getInt(String key, int def) {
        return mJson.optInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return mJson.optBoolean(key, def);
    }

    public void putString(String key, String value) {
        try {
            mJson.put(key, value);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }
    }

    @NonNull
    @Override
    public String toString() {
        return mJson.toString();
    }
}
