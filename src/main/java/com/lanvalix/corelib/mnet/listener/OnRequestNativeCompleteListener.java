package com.lanvalix.corelib.mnet.listener;

/**
 * Called by the native side when a request ends: the response buffer address (0 for none) and an
 * error code (MNetError.NoError on success).
 */
public interface OnRequestNativeCompleteListener {
    void run(long responseAddress, int errorCode, String errorDesc);
}
