// Stand-in for Twitter Kit's DefaultLogger (sign-in SDK, not served): a logger at the given android.util.Log level.
package com.twitter.sdk.android.core;

public class DefaultLogger {
    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }
}
