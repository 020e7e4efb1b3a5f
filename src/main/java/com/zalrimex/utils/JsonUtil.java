package com.zalrimex.utils;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON conversion through the shared Gson. fromJson gives null instead of throwing.
 */
public class JsonUtil {

    @Nullable
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GsonHelper.get().fromJson(json, clazz);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            return null;
        }
    }

    public static String toJson(Object obj) {
        return GsonHelper.get().toJson(obj);
    }

    /**
     * The object as an org.json object, so it nests as an object inside request params.
     */
    public static JSONObject toJsonObject(Object obj) {
        try {
            return new JSONObject(toJson(obj));
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
            return new JSONObject();
        }
    }
}
