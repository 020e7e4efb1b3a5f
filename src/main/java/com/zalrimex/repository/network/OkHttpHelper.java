/*
 * Sends HTTP requests through one shared OkHttp client, turning a RequestParams into one of four
 * request shapes: a GET with a query string, a multipart upload, a JSON DELETE or a JSON POST.
 * request() runs the call asynchronously and reports (status code, body) or (-1, message) to the
 * params' callback, while requestSyn() blocks and returns only the body. Calls started by
 * request() are kept as weak references keyed by requestId so cancel() can stop them, and
 * cancelTag() stops queued and running calls by their request tag. Interceptors in the static list
 * are added to the client when it is built, and interceptors added later are applied by rebuilding
 * the client.
 */
package com.zalrimex.repository.network;

import android.text.TextUtils;
import android.util.LongSparseArray;

import androidx.annotation.RequiresApi;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.AppContext;
import com.zalrimex.utils.IOUtil;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.LogUtil;
import com.zalrimex.utils.Md5Util;
import com.zalrimex.utils.ResourceUtil;
import com.zalrimex.utils.UriUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import libx.tape.okhttp.R;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpHelper {
    /**
     * Replaced rather than mutated by addInterceptor, so calls already created keep using the
     * client they came from.
     */
    private OkHttpClient mClient;

    /**
     * Maps requestId to its in-flight call, and every access is synchronized on this array itself.
     * Entries are removed by cancel and by both enqueue callbacks. The weak reference does not
     * keep a finished Call reachable.
     */
    private LongSparseArray<WeakReference<Call>> mCallRequestCache;

    /**
     * Static so that interceptors added before the singleton exists still reach the client built
     * in newOkHttpClient.
     */
    private static List<Interceptor> mInterceptorList = new ArrayList<>();

    /**
     * Volatile so that the double-checked locking in getInstance cannot publish a partly
     * constructed instance.
     */
    private static volatile OkHttpHelper sInstance;


    /**
     * Lazily creates the single instance. The second null check inside the lock stops two threads
     * that both saw null from each building a client.
     */
    public static OkHttpHelper getInstance() {
        if (sInstance == null) {
            synchronized (OkHttpHelper.class) {
                if (sInstance == null) {
                    sInstance = new OkHttpHelper();
                }
            }
        }
        return sInstance;
    }

    private OkHttpHelper() {
        mClient = newOkHttpClient();
        mCallRequestCache = new LongSparseArray<>();
    }

    /**
     * Looks up the call under the lock but cancels it outside the lock. Nothing happens if the id
     * is unknown or the call has already been collected. For an enqueued call, OkHttp's onFailure
     * also removes the entry, so the removal here only drops it sooner.
     */
    public void cancel(long requestId) {
        WeakReference<Call> callWeakReference;
        synchronized (mCallRequestCache) {
            callWeakReference = mCallRequestCache.get(requestId);
        }
        if (callWeakReference != null && callWeakReference.get() != null) {
            Call call = callWeakReference.get();
            call.cancel();

            synchronized (mCallRequestCache) {
                mCallRequestCache.remove(requestId);
            }
        }
    }

    /**
     * Before getInstance is first called, the interceptor enters through newOkHttpClient's loop.
     * After that, this also rebuilds the live client with newBuilder, which keeps its pool, cache
     * and dispatcher, so the current client receives the interceptor once either way.
     */
    public static void addInterceptor(Interceptor interceptor) {
        mInterceptorList.add(interceptor);
        if (sInstance != null) {
            sInstance.mClient = sInstance.mClient.newBuilder().addInterceptor(interceptor).build();
        }
    }

    /**
     * tag must be non-null because equals is called on it. It is compared with the tag that
     * getCall copied from RequestParams.tag, checking queued calls first and then running ones.
     */
    public void cancelTag(Object tag) {
        LogUtil.d("cancelTag:" + tag);
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                LogUtil.v("tag=" + tag);
                call.cancel();
            }
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                LogUtil.v("tag=" + tag);
                call.cancel();
            }
        }
    }

    /**
     * Builds the call without starting it, and params.method decides the request shape. Any method
     * other than GET, FILE or DELETE, POST included, falls through to the JSON branch.
     */
    private Call getCall(String url, @NotNull RequestParams params) {
        Request.Builder builder = new Request.Builder();

        builder.tag(params.tag);

        long timestamp = System.currentTimeMillis();
        if (params.method == HttpMethod.GET) {
            String s = getQueryParam(params.params);
            if (!TextUtils.isEmpty(s)) {
                // Example: url "/list?page=1" with params {size=20} gives "/list?page=1&size=20".
                // An empty map yields an empty string, and the url is left untouched.
                if (url.contains("?")) {
                    url += ("&" + s);
                } else {
                    url += ("?" + s);
                }
            }
            builder.get();
        } else if (params.method == HttpMethod.FILE) {
            MultipartBody.Builder mbuilder = new MultipartBody.Builder();
            mbuilder.setType(MultipartBody.FORM);

            // Each form value is sent as its String.valueOf text. The file part follows, so
            // params.uploadFilePath must be set for FILE requests.
            for (Map.Entry<String, Object> entry : params.params.entrySet()) {
                mbuilder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }

            //添加文件
            mbuilder.addFormDataPart("file", params.getUploadFileName(), params.getUploadRequestBody());
            mbuilder.addPart(new FormBody.Builder()
                    .build());
            builder.post(mbuilder.build());

        } else if (params.method == HttpMethod.DELETE) {
            // DELETE sends the whole params map as a JSON body rather than as a query string.
            builder.delete(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    JsonUtil.toJson(params.params)));
        } else {
            // A String value under a key prefixed "array_" that starts with "[{" is parsed and
            // sent as a JSON array, with the 6-char prefix stripped. Likewise "object_" (7 chars)
            // with "{". Example: "array_items"="[{\"id\":1}]" becomes "items":[{"id":1}]. A value
            // that does not parse is sent as the plain string under its own key.
            try {
                JSONObject joParam = new JSONObject();
                for (Map.Entry<String, Object> entry : params.params.entrySet()) {
                    if (entry.getValue() instanceof String) {
                        String value = (String) entry.getValue();
                        if (entry.getKey().startsWith("array_")
                                && value.startsWith("[{")) {
                            try {
                                JSONArray arrayParam = new JSONArray(value);
                                joParam.put(entry.getKey().substring(6),
                                        arrayParam);
                            } catch (JSONException bad) {
                                joParam.put(entry.getKey(), value);
                            }
                        } else if (entry.getKey().startsWith("object_")
                                && value.startsWith("{")) {
                            try {
                                JSONObject objParam = new JSONObject(value);
                                joParam.put(entry.getKey().substring(7),
                                        objParam);
                            } catch (JSONException bad) {
                                joParam.put(entry.getKey(), value);
                            }
                        } else {
                            joParam.put(entry.getKey(), entry.getValue());
                        }
                    } else {
                        joParam.put(entry.getKey(), entry.getValue());
                    }
                }
                LogUtil.d("request params :" + joParam);
                builder.post(RequestBody.create(MediaType
                        .parse("application/json; charset=utf-8"), joParam.toString()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Each header-map entry becomes one header. Map keys are unique, so no name is added twice
        // here.
        for (Map.Entry<String, String> entry : params.header.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        // The url is set last because the GET branch may have appended a query string to it.
        builder.url(url);
        Request request = builder.build();
        return mClient.newCall(request);
    }

    /**
     * Walks the current thread's stack to the first frame belonging to this class and reports the
     * frame three positions further along as "(File.java:line)#method". Returns an empty string
     * when no frame of this class is found.
     */
    private String getCallerInfo() {
        StackTraceElement[] stackTraces = Thread.currentThread().getStackTrace();
        String callerInfo = "";
        for (int i = 0; i < stackTraces.length; i++) {
            if (TextUtils.equals(stackTraces[i].getClassName(), OkHttpHelper.class.getName())) {
                StackTraceElement callerRef = stackTraces[i + 3];
                callerInfo = ("(" + callerRef.getFileName() + ":"
                        + callerRef.getLineNumber() + ")#" + callerRef.getMethodName());
                break;
            }
        }

        return callerInfo;
    }

    /**
     * Keys are written as-is, and only values go through UriUtil.encode. Pairs follow the map's
     * iteration order, which for a ConcurrentHashMap is not insertion order. Example: {a=1} gives
     * "a=1", with no leading "?" or trailing "&".
     */
    public static String getQueryParam(Map<String, Object> params) {
        final StringBuilder mOrderedParams = new StringBuilder();
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, Object> entry = iterator.next();
            mOrderedParams.append(entry.getKey());
            mOrderedParams.append("=");
            mOrderedParams.append(UriUtil.encode(String.valueOf(entry.getValue())));
            if (iterator.hasNext()) {
                mOrderedParams.append("&");
            }
        }
        return mOrderedParams.toString();
    }

    /**
     * Stamps the send time, registers the call under params.requestId and enqueues it on the
     * client's dispatcher. A repeated id overwrites the earlier entry, so cancel then reaches only
     * the newest call.
     */
    public void request(final String url, @NotNull final RequestParams params) {
        params.mSendTimestamp = System.currentTimeMillis();
        Call call = getCall(url, params);
        synchronized (mCallRequestCache) {
            mCallRequestCache.put(params.requestId, new WeakReference<>(call));
        }

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Removed first so that a later cancel() for this finished request finds nothing.
                synchronized (mCallRequestCache) {
                    mCallRequestCache.remove(params.requestId);
                }
                try {
                    String ret = e.getMessage();
                    LogUtil.w(ret + "， url=" + url);

                    // Timeouts and connect or DNS failures are turned into the app's string
                    // resources. A message containing "Canceled" or "CANCEL" becomes an empty
                    // string, so cancellations reach the callback as (-1, "") without a stack
                    // trace. Any other failure passes its raw message on.
                    if (e instanceof SocketTimeoutException) {
                        ret = ResourceUtil.getString(R.string.network_request_timeout);
                    } else if (e instanceof ConnectException
                            || e instanceof UnknownHostException
                            || e instanceof UnknownServiceException) {
                        ret = ResourceUtil.getString(R.string.network_connect_error);
                    } else {
                        if (!TextUtils.isEmpty(ret) &&
                                (ret.contains("Canceled") || ret.contains("CANCEL"))) {
                            ret = "";
                        } else {
                            LogUtil.printStackTrace(e);
                        }
                    }
                    // The surrounding catch keeps an exception thrown by the callback from
                    // escaping into the dispatcher thread.
                    params.responseCallback.onResponse(-1, ret);
                } catch (Exception exp) {
                    LogUtil.printStackTrace(exp);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                synchronized (mCallRequestCache) {
                    mCallRequestCache.remove(params.requestId);
                }
                // Any HTTP status, 4xx and 5xx included, is delivered with its body. Only a
                // failure to read the body is routed to onFailure, in which case the callback sees
                // -1 instead.
                final String res;
                try {
                    res = response.body().string();
                } catch (IOException e) {
                    // The body is closed on both paths so the connection is released back to the
                    // pool.
                    IOUtil.safeClose(response.body());
                    onFailure(call, e);
                    return;
                }
                IOUtil.safeClose(response.body());
                try {

                    params.responseCallback.onResponse(response.code(), res);
                } catch (Exception e) {
                    LogUtil.printStackTrace(e);
                }
            }
        });
    }

    /**
     * Blocks the calling thread until the call finishes. The call is not registered in
     * mCallRequestCache, so cancel(requestId) cannot stop it, and the status code is dropped. Any
     * exception, including one raised while reading the body, yields an empty string.
     */
    public String requestSyn(final String url, @NotNull final RequestParams params) {
        params.mSendTimestamp = System.currentTimeMillis();
        Call call = getCall(url, params);

        try {
            return call.execute().body().string();
        } catch (Exception e) {
            LogUtil.printStackTrace(e);
        }

        return "";
    }


    /**
     * Only FormBody bodies are listed, as name:value pairs. The JSON and multipart bodies built by
     * getCall are omitted from the text.
     */
    private String getRequestInfo(Request request) {
        StringBuilder sb = new StringBuilder();
        sb.append("Request{method=");
        sb.append(request.method());
        sb.append(", url=");
        sb.append(request.url());

        if (request.tag() != null) {
            sb.append(", tags=");
            sb.append(request.tag());
        }

        sb.append(", headers=");
        sb.append(request.headers().toString());

        RequestBody requestBody = request.body();
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
            if (formBody.size() > 0) {
                sb.append(", body=[");
                for (int i = 0; i < formBody.size(); ++i) {
                    if (i > 0) {
                        sb.append(", ");
                    }
                    sb.append(formBody.name(i));
                    sb.append(':');
                    sb.append(formBody.value(i));
                }
                sb.append(']');
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Initializes a TLS context with the given trust manager and no key managers, so no client
     * certificate is offered. If the context cannot be created or initialized, the platform
     * default factory is returned instead.
     */
    private SSLSocketFactory getSSLFactory(X509TrustManager x509TrustManager) {
        TrustManager[] x509TrustManagers = new TrustManager[]{x509TrustManager};
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, x509TrustManagers, new SecureRandom());
            return sc.getSocketFactory();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return (SSLSocketFactory) SSLSocketFactory.getDefault();
    }


    /**
     * 设置签名
     */
    private String getSign(String aesParams, long timestamp) {
        // The result is the upper-case MD5 of two upper-case MD5 strings joined together: one of
        // aesParams, and one of the timestamp followed by a fixed suffix.
        return Md5Util.getMD5String(Md5Util.getMD5String(aesParams).toUpperCase()
                + Md5Util.getMD5String(timestamp + "SIGN_SALT_PLACEHOLDER").toUpperCase()).toUpperCase();
    }


    /**
     * The cache is 10 MiB in a "network" folder under the external cache dir. Up to 10 idle
     * connections are kept for 5 minutes. Connects time out after 5 s, and reads and writes after
     * 10 s. The dispatcher runs on the shared Scheduler pool. OkHttp's own connection-failure
     * retry is separate from any RetryInterceptor in the list.
     */
    private static OkHttpClient newOkHttpClient() {
        File cacheDirectory = new File(AppContext.get().getExternalCacheDir(), "network");
        Cache cache = new Cache(cacheDirectory, 10 * 1024 * 1024);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .connectionPool(new ConnectionPool(10, 5, TimeUnit.MINUTES))
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher(Scheduler.getThreadPool()))
                .retryOnConnectionFailure(true);

        // Only interceptors registered before this point are included here; later ones arrive
        // through addInterceptor's rebuild.
        for (Interceptor interceptor : mInterceptorList) {
            builder.addInterceptor(interceptor);
        }

        return builder.build();
    }

    /**
     * X509ExtendedTrustManager is available on Android from API 24, which is why the class carries
     * this annotation.
     */
    @RequiresApi(api = 24)
    public static class DefaultX509TrustManager extends X509ExtendedTrustManager {

        private DefaultX509TrustManager() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

}
