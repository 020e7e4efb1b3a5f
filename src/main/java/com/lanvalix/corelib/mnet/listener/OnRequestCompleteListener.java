package com.lanvalix.corelib.mnet.listener;

import com.lanvalix.corelib.mnet.Request;

/**
 * Completion of one request: the response body or an error.
 */
public abstract class OnRequestCompleteListener {

    public Request request;

    public abstract void onError(int errorCode, String errorDesc);

    public abstract void onResult(byte[] data);
}
