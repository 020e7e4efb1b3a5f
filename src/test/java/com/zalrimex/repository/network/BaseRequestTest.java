package com.zalrimex.repository.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.zalrimex.utils.AppContext;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** BaseRequest through OkHttpHelper against a local server. */
@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {

    public static class Profile extends BaseResponse {
        String name;
        int age;
    }

    /** A request the way the app's request builders are written: the body's data is parsed to the result class. */
    static class DataRequest extends BaseRequest {
        final String url;

        DataRequest(String url) {
            this.url = url;
        }

        @Override
        public String onGetURL() {
            return url;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onResponseOK(String body, ObjectCallBack callback) throws Exception {
            JSONObject json = new JSONObject(body);
            callback.onResponse(json.getInt("errorCode"), json.optString("errorMsg"), parseObject(json.getString("data")));
        }
    }

    private HttpServer server;
    private String base;
    private final Map<String, String> seen = new ConcurrentHashMap<>();

    @Before
    public void setUp() throws Exception {
        AppContext.set(RuntimeEnvironment.getApplication());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen.put("method", exchange.getRequestMethod());
            seen.put("query", String.valueOf(exchange.getRequestURI().getRawQuery()));
            seen.put("auth", String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            seen.put("type", String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
            seen.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            if (exchange.getRequestURI().getPath().equals("/cut")) {
                // the connection drops after 10 of the 100 bytes announced
                exchange.sendResponseHeaders(200, 100);
                exchange.getResponseBody().write(new byte[10]);
                exchange.getResponseBody().flush();
                exchange.close();
                return;
            }
            boolean fail = exchange.getRequestURI().getPath().equals("/fail");
            byte[] out = (fail ? "busy" : "{\"errorCode\":200,\"errorMsg\":\"ok\",\"data\":{\"name\":\"Ann\",\"age\":7}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(fail ? 503 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
        BaseRequest.addGlobalCookie("Authorization", null);
    }

    private static void await(CountDownLatch latch) throws InterruptedException {
        for (int i = 0; i < 100 && latch.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            latch.await(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, latch.getCount());
    }

    @Test
    public void postSendsJsonAndGlobalHeaderAndTypedCallbackGetsParsedData() throws Exception {
        BaseRequest.addGlobalCookie("Authorization", "token-1");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Profile> result = new AtomicReference<>();
        DataRequest request = new DataRequest(base + "/v1/user/info");
        request.setResultObjectClass(Profile.class);
        request.addParams("uid", "42").send(new BaseRequest.ObjectCallBack<Profile>() {
            @Override
            public void onResponse(int code, String msg, Profile profile) {
                result.set(profile);
                done.countDown();
            }
        });
        await(done);

        assertEquals("POST", seen.get("method"));
        assertTrue(seen.get("type").startsWith("application/json"));
        assertEquals("42", new JSONObject(seen.get("body")).getString("uid"));
        assertEquals("token-1", seen.get("auth"));
        assertEquals("Ann", result.get().name);
        assertEquals(7, result.get().age);
    }

    @Test
    public void serverErrorCodeReachesFailureCallbackOnMainThread() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> failure = new AtomicReference<>();
        new DataRequest(base + "/fail").send(new BaseRequest.ObjectCallBack<Object>() {
            @Override
            public void onFailed(int code, String msg) {
                failure.set(code + ":" + msg + ":" + (Looper.myLooper() == Looper.getMainLooper()));
                done.countDown();
            }
        });
        await(done);

        assertEquals("503:Server error (503), please try again later:true", failure.get());
    }

    @Test
    public void getAppendsParamsToUrlThatAlreadyHoldsQueryAndDropsClearedHeader() throws Exception {
        BaseRequest.addGlobalCookie("Authorization", "old");
        BaseRequest.addGlobalCookie("Authorization", null);
        CountDownLatch done = new CountDownLatch(1);
        DataRequest request = new DataRequest(base + "/list?type=a");
        request.setRequestMethod(HttpMethod.GET);
        request.addParams("page", "2 3").send(new BaseRequest.ObjectCallBack<Object>() {
            @Override
            public void onResponse(int code, String msg, Object o) {
                done.countDown();
            }
        });
        await(done);

        assertEquals("GET", seen.get("method"));
        assertEquals("type=a&page=2+3", seen.get("query"));
        assertEquals("null", seen.get("auth"));
        assertNull(BaseRequest.getGlobalHeaders().get("Authorization"));
    }

    @Test
    public void aBodyCutOffMidwayReachesFailureCallback() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Integer> failure = new AtomicReference<>();
        new DataRequest(base + "/cut").send(new BaseRequest.ObjectCallBack<Object>() {
            @Override
            public void onFailed(int code, String msg) {
                failure.set(code);
                done.countDown();
            }
        });
        await(done);

        assertEquals(Integer.valueOf(-1), failure.get());
    }
}
