/*
 * Builds an HTTP request description, sends it through OkHttpHelper and routes the reply to a
 * caller's ObjectCallBack. The constructor assigns a request id and common body parameters.
 * Setters and addParams then fill mRequestParams and mRequestKVs, and they must run before send or
 * requestSyn, because initRequest merges them there with the global headers and the subclass
 * hooks. The asynchronous reply arrives in onResponse. It hands HTTP 200 bodies to the subclass's
 * onResponseOK and turns other codes or thrown errors into onResponse and onFailed calls on the
 * main thread.
 */
package com.zalrimex.repository.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.GsonHelper;
import com.zalrimex.utils.JsonWrapper;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.ThreadSafeHashMap;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import libx.tape.okhttp.R;

import org.json.JSONObject;

public abstract class BaseRequest implements RequestParams.OnRequestResultCallback {
    /**
     * Incremented under the BaseRequest class lock in the constructor, so instances get distinct
     * ids starting at 1. cancel uses this id to find the call.
     */
    private static long sRequestId = 0L;
    /**
     * Shared by every request. initRequest copies its entries into each request's own headers, so
     * later changes do not reach requests already initialized.
     */
    public static final Map<String, String> sGlobalHeaders = new ThreadSafeHashMap<>();

    public RequestParams mRequestParams;
    public HashMap<String, Object> mRequestKVs = new HashMap<>();
    public static final String HEADER_SIGN = "sign";

    public BaseRequest() {
        mRequestParams = new RequestParams();
        synchronized (BaseRequest.class) {
            mRequestParams.requestId = ++sRequestId;
        }
        // The hook receives a fresh empty map. With the default implementation nothing is added to
        // the body here.
        Map<String, String> commonParam = getCommonParams(new HashMap<>());
        Iterator<Map.Entry<String, String>> iter = commonParam.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            mRequestParams.addBodyParameter(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 增加全局Cookie
     */
    public static void addGlobalCookie(String key, String value) {
        // The pair is stored among the global headers, so every request initialized afterwards
        // carries it as a header under this key.
        sGlobalHeaders.put(key, value);
    }

    public static Map<String, String> getGlobalHeaders() {
        return sGlobalHeaders;
    }

    /**
     * Used by toString and equals. The header and body parts appear only when those maps exist.
     */
    private String getRequestInfo() {
        StringBuilder h = new StringBuilder();
        h.append("Request{");
        h.append("method=").append(getRequestMethod());
        h.append(", url=").append(onGetURL());
        Map<String, String> headers = mRequestParams != null ? mRequestParams.header : null;
        if (mRequestParams != null && headers != null) {
            h.append(", headers=").append(headers.toString());
        }
        Map<String, Object> params = mRequestParams != null ? mRequestParams.params : null;
        if (mRequestParams != null && params != null) {
            h.append(", body=").append(params.toString());
        }
        return h.toString();
    }

    /**
     * Order matters here. Global headers go in first, subclass headers then overwrite them, and
     * the sign header is set last. Body params from getRequestParams are overwritten by
     * mRequestKVs on duplicate keys, and that map must be non-null and mutable. A null
     * resultCallback keeps any callback set earlier.
     */
    private void initRequest(ObjectCallBack resultCallback) {
        mRequestParams.header.putAll(sGlobalHeaders);
        Map<String, String> header = getRequestHeaders(new HashMap<>());
        if (header != null && !header.isEmpty()) {
            mRequestParams.header.putAll(header);
        }
        Map<String, Object> params = getRequestParams(new HashMap<>());
        params.putAll(mRequestKVs);
        if (!params.isEmpty()) {
            mRequestParams.params.putAll(params);
        }
        mRequestParams.responseCallback = this;
        if (resultCallback != null) {
            mRequestParams.resultCallbackRef = resultCallback;
        }
        mRequestParams.method = getRequestMethod();
        // The sign is computed after headers and body are merged, so an overriding getSign can
        // read them. A null or empty value adds no sign header.
        String sign = getSign();
        if (!TextUtils.isEmpty(sign)) {
            mRequestParams.header.put(HEADER_SIGN, sign);
        }
    }

    public Map<String, String> getCommonParams(Map<String, String> params) {
        return params;
    }

    public Map<String, String> getRequestHeaders(Map<String, String> params) {
        return params;
    }

    public Map<String, Object> getRequestParams(Map<String, Object> params) {
        return params;
    }

    public String getSign() {
        return "";
    }

    /**
     * 目标地址
     */
    public abstract String onGetURL();

    /**
     * 成功请求后，处理返回数据的方式
     */
    public abstract void onResponseOK(String responseString, ObjectCallBack callback) throws Exception;

    @Override
    public void onResponse(int code, String msg) {
        // Returns quietly when no callback is held, as after cancel or for requestSyn.
        if (mRequestParams == null || mRequestParams.resultCallbackRef == null) {
            LogUtil.d("There is no need to calllback");
            return;
        }
        final ObjectCallBack callBack = mRequestParams.resultCallbackRef;
        try {
            if (callBack == null) {
                LogUtil.w("There is no need to calllback");
                return;
            }
            // Only 200 counts as success. onResponseOK runs directly on the thread that called
            // onResponse.
            if (code == HttpURLConnection.HTTP_OK) {
                onResponseOK(msg, callBack);
            } else {
                final int responseCode = code;
                final String resultMsg = msg;
                Scheduler.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            String toastMsg = resultMsg;
                            // Codes of 500 and above use service_error, and 400 to 499 use
                            // network_error, both formatted with the code; any other code passes
                            // msg through. For example, 404 gives network_error with 404.
                            // onResponse receives a null object before onFailed is called.
                            if (responseCode >= HttpURLConnection.HTTP_INTERNAL_ERROR) {
                                toastMsg = ResourceUtil.getString(R.string.service_error, responseCode);
                            } else if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                                toastMsg = ResourceUtil.getString(R.string.network_error, responseCode);
                            }
                            callBack.onResponse(responseCode, toastMsg, null);
                            callBack.onFailed(responseCode, toastMsg);
                        }
                    }
                });
            }
        } catch (Throwable e) {
            // Any Throwable from onResponseOK or from scheduling ends up here. It is reported on
            // the main thread with code -1 and the data_error_to_feedback text.
            LogUtil.printStackTrace(e);
            Scheduler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (callBack != null) {
                        int responseCode = -1;
                        callBack.onResponse(responseCode, ResourceUtil.getString(R.string.data_error_to_feedback), null);
                        callBack.onFailed(responseCode, ResourceUtil.getString(R.string.data_error_to_feedback));
                    }
                }
            });
        }
    }

    /**
     * Every method is a no-op by default, so subclasses override only what they need. BaseRequest
     * itself never calls onSuccess or onError.
     */
    public static abstract class ObjectCallBack<T> {
        public void onResponse(int responseCode, String resultMsg, T responseObject) {
            // nothing to do
        }

        public void onSuccess(Object responseObject) {
        }

        public void onFailed(int code, String errorMsg) {
            // nothing to do
        }

        public void onError(int code, String errorMsg) {
            // nothing to do
        }
    }

    public static abstract class JsonWrapperCallback extends ObjectCallBack<JsonWrapper> {
    }

    /**
     * 指HTTP方法，并非包含内容
     */
    public HttpMethod getRequestMethod() {
        return mRequestParams.method;
    }

    public Class<?> onGetObjectClass() {
        if (mRequestParams.resultClass != null) {
            return mRequestParams.resultClass;
        }
        return BaseResponse.class;
    }

    public Object parseObject(String result) {
        return GsonHelper.get().fromJson(result, onGetObjectClass());
    }

    /**
     * Cancels the in-flight call by id and drops the callback, so a reply that arrives afterwards
     * is ignored by onResponse.
     */
    public void cancel() {
        OkHttpHelper.getInstance().cancel(mRequestParams.requestId);
        if (mRequestParams != null) {
            mRequestParams.resultCallbackRef = null;
        }
    }

    /**
     * Exceptions from building or dispatching the request are only logged, and the callback is not
     * notified.
     */
    public void send(ObjectCallBack resultCallback) {
        try {
            initRequest(resultCallback);
            OkHttpHelper.getInstance().request(onGetURL(), mRequestParams);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    public void send(JsonWrapperCallback resultCallback) {
        try {
            initRequest(resultCallback);
            OkHttpHelper.getInstance().request(onGetURL(), mRequestParams);
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }
    }

    /**
     * 同步请求
     */
    public Object requestSyn() {
        // Blocking call with no callback. It reads the reply's content field, which optString
        // returns as "" when absent, and parses it into onGetObjectClass. A JSON array is wrapped
        // first, so content [1,2] becomes {"list":[1,2]}. Any failure logs the raw reply and
        // returns null.
        String resultJson = "";
        try {
            initRequest(null);
            resultJson = OkHttpHelper.getInstance().requestSyn(onGetURL(), mRequestParams);
            LogUtil.d("resultJson=" + resultJson);
            JSONObject jsonObject = new JSONObject(resultJson);
            String content = jsonObject.optString("content");
            if (content.startsWith("[")) {
                content = String.format("{\"list\":%s}", content);
            }
            return parseObject(content);
        } catch (Exception e) {
            LogUtil.w("resultJson=" + resultJson);
            LogUtil.printStackTrace(e);
        }
        return null;
    }

    public BaseRequest setTag(@NonNull Object tag) {
        mRequestParams.tag = tag;
        return this;
    }

    public BaseRequest setRequestMethod(HttpMethod method) {
        mRequestParams.method = method;
        return this;
    }

    /**
     * 设置返回内容的解析类
     */
    public BaseRequest setResultObjectClass(Class<?> resultClass) {
        mRequestParams.resultClass = resultClass;
        return this;
    }

    public BaseRequest addParams(@NonNull HashMap<String, Object> params) {
        mRequestKVs.putAll(params);
        return this;
    }

    /**
     * A null value is logged and stored as an empty string, so the key still reaches the body
     * params.
     */
    public BaseRequest addParams(String key, Object value) {
        if (value == null) {
            LogUtil.w(key + "=" + "null");
            value = "";
        }
        mRequestKVs.put(key, value);
        return this;
    }

    public void setUploadFilePath(@NonNull String filePath) {
        mRequestParams.uploadFilePath = filePath;
    }

    @Override
    @NonNull
    public String toString() {
        return super.toString() + getRequestInfo();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Requests match only when their runtime class names are equal, then their method, URL,
        // result class name and the full getRequestInfo text, which covers headers and body. Both
        // infos are logged for each comparison that gets that far.
        if (!(obj instanceof BaseRequest)
                || !TextUtils.equals(obj.getClass().getName(), this.getClass().getName())) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        BaseRequest o = (BaseRequest) obj;
        if (o.getRequestMethod() != getRequestMethod()) {
            return false;
        }
        if (!TextUtils.equals(o.onGetURL(), onGetURL())) {
            return false;
        }
        if (!TextUtils.equals(o.onGetObjectClass().getName(), onGetObjectClass().getName())) {
            return false;
        }
        LogUtil.d("request.getRequestInfo()=" + o.getRequestInfo());
        LogUtil.d("getRequestInfo()=" + getRequestInfo());
        if (!TextUtils.equals(o.getRequestInfo(), getRequestInfo())) {
            return false;
        }
        return true;
    }
}
