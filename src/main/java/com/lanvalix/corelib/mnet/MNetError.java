package com.lanvalix.corelib.mnet;

/**
 * Error codes a request completes with.
 */
public enum MNetError {
    NoError(0, "no error"),
    Unknown(-1, "unknown error"),
    LibNotInitialized(-2, "network library not initialized"),
    Timeout(-3, "request timed out"),
    ConnectionLost(-4, "connection lost"),
    Cancelled(-5, "request cancelled");

    public final int code;
    public final String desc;

    MNetError(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
