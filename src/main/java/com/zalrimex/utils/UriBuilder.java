package com.zalrimex.utils;

import android.net.Uri;

/**
 * Builds scheme://host?key=value&... links.
 */
public class UriBuilder {

    private final Uri.Builder mBuilder;

    public UriBuilder(String scheme, String host) {
        mBuilder = new Uri.Builder().scheme(scheme).authority(host);
    }

    public UriBuilder addParam(String key, Object value) {
        mBuilder.appendQueryParameter(key, String.valueOf(value));
        return this;
    }

    public String build() {
        return mBuilder.build().toString();
    }
}
