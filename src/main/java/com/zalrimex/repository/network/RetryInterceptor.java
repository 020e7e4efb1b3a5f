/*
 * Re-sends a request whose response is not successful (status outside 200-299) up to mMaxRetry
 * more times and returns the last response. Example: with maxRetry 2 and three 500 replies, the
 * request goes out three times and the third 500 is returned.
 */
package com.zalrimex.repository.network;

import com.zalrimex.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class RetryInterceptor implements Interceptor {
    public int mMaxRetry;

    public RetryInterceptor(int maxRetry) {
        mMaxRetry = maxRetry;
    }

    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        // retries are counted per request
        int retryCount = 0;
        Response response = chain.proceed(request);
        while (!response.isSuccessful() && retryCount < mMaxRetry) {
            retryCount++;
            try {
                LogUtil.d("retrycnt=" + retryCount + "; response=" + response.toString());
                // The discarded response is closed before the next attempt so its connection is
                // released. An IOException from proceed is not caught and ends the retries.
                response.close();
            } catch (Exception e) {
                LogUtil.printStackTrace(e);
            }
            response = chain.proceed(request);
        }
        return response;
    }
}
