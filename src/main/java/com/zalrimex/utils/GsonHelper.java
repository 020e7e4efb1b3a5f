package com.zalrimex.utils;

import com.google.gson.Gson;

/**
 * One shared Gson instance.
 */
public class GsonHelper {

    private static final Gson sGson = new Gson();

    public static Gson get() {
        return sGson;
    }
}
