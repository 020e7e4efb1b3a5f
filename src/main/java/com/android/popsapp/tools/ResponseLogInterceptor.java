/*
 * OkHttp interceptor that passes each request on unchanged. When the log level allows, it logs the
 * response URL, elapsed milliseconds, headers, body size and body; any failure is logged and
 * rethrown.
 */
package com.android.popsapp.tools;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.zalrimex.utils.LogUtil;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseLogInterceptor implements Interceptor {

    @SuppressLint("DefaultLocale")
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        long t0 = System.nanoTime();
        LogUtil.getLogLevel();
        try {
            Response response = chain.proceed(request);
            // peekBody copies at most 1 MB without consuming the body, so later readers still get
            // the full stream.
            byte[] bytes = response.peekBody(1024 * 1024).bytes();
            String path = response.request().url().toString();
            int time = (int) ((System.nanoTime() - t0) / 1e6);
            int code = response.code();
            // Details are only logged when the log level is 2 or lower
            if (LogUtil.getLogLevel() > 2) {
                return response;
            }
            // length is whole kilobytes by integer division: a 200 response of 2048 bytes or more
            // shows the placeholder, while 2047 bytes gives length 1 and is printed in full;
            // non-200 bodies are printed whatever their size.
            int length = bytes.length / 1024;
            String body = code == HttpURLConnection.HTTP_OK && length >= 2 ? "too long to print" : new String(bytes);
            // Formatting or logging errors are swallowed here, so they never replace the response
            // that is returned.
            try {
                LogUtil.v(String.format("Response: %s %dms \n" +
                                "%s body(%dKB):【%s】,code: %s, msg: %s",
                        path, time, response.headers(), length, body, code, response.message()));
            } catch (Exception ignore) {
            }
            return response;
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
            throw e;
        }
    }
}
