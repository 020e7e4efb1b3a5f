/*
 * Collects everything OkHttpHelper needs for one call: headers, body parameters, the HTTP method
 * (POST unless changed), an upload file path, a tag for cancelTag, a requestId for cancel, and the
 * callback that receives (code, body). The setters return this, so a request can be built in one
 * chained expression.
 */
package com.zalrimex.repository.network;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestParams {
    //requst param
    public ConcurrentHashMap<String, String> header = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects null keys and values, so addBodyParameter or addHeader with a null
     * argument throws NullPointerException.
     */
    public ConcurrentHashMap<String, Object> params = new ConcurrentHashMap<>();

    public String body;

    public OnRequestResultCallback responseCallback;

    public Class<?> resultClass;

    public String uploadFilePath;

    public Object tag;

    public boolean allowCache = false;

    public int retryCount = 2;

    public long mSendTimestamp;

    public HttpMethod method = HttpMethod.POST;

    public long requestId;

    public BaseRequest.ObjectCallBack resultCallbackRef;

    public static final String CONTENT_TYPE_APPLICATION_JSON = "application/json";

    public RequestParams addBodyParameter(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestParams addHeader(String name, String value) {
        header.put(name, value);
        return this;
    }

    public interface OnRequestResultCallback {
        void onResponse(int code, String respon);
    }

    /**
     * Takes the text after the last separator, so "/sdcard/a/pic.png" gives "pic.png". For a path
     * with no separator, lastIndexOf returns -1 and the whole path is returned.
     */
    public String getUploadFileName() {
        return uploadFilePath.substring(uploadFilePath.lastIndexOf(File.separator) + 1);
    }

    public RequestBody getUploadRequestBody() {
        String conentType = "image/*";

        if (uploadFilePath.endsWith(".png")) {
            conentType = ("image/png");
        } else if (uploadFilePath.endsWith(".jpg") || uploadFilePath.endsWith(".jpeg")) {
            conentType = ("image/jpeg");
        } else if (uploadFilePath.endsWith(".mp3") || uploadFilePath.endsWith(".m4a")) {
            conentType = ("audio/*");
        }

        return RequestBody.create(MediaType.parse(conentType), new File(uploadFilePath));
    }

    public RequestParams setContentType(String contentType) {
        header.put("Content-Type", contentType);
        return this;
    }

    public RequestParams setRequestMethod(HttpMethod method) {
        this.method = method;
        return this;
    }

    public RequestParams setResponseCallback(OnRequestResultCallback callback) {
        this.responseCallback = callback;
        return this;
    }
}
