// Stand-in for the native methods of MdigLogic (no native diagnosis library here): Robolectric runs these in their place; they check the hosts and report JSON as the native side does.
package com.lanvalix.corelib.shadows;

import com.lanvalix.corelib.mdig.MdigLogic;
import com.lanvalix.corelib.utils.MNetUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Mode bits: 0x01 basic (DNS and ping of every link), 0x02 TCP connect to the long links,
 * 0x04 HTTP GET of the short links (or of the net-check CGI when set), 0x08 traceroute. Each check
 * is one entry of "details"; traceroute needs raw sockets, which a JVM lacks, so it reports an
 * error with no hops.
 */
@Implements(value = MdigLogic.class, isInAndroidSdk = false)
public class ShadowMdigLogic {

    private static final int PING_COUNT = 3;

    private static volatile String netCheckCgi;
    private static volatile List<MdigLogic.CheckIPPort> lastLinks = new ArrayList<>();

    @Implementation
    protected static void setHttpNetcheckCGI(String url) {
        netCheckCgi = url;
    }

    @Implementation
    protected static void testTraceroute() {
        List<MdigLogic.CheckIPPort> links = lastLinks;
        run(() -> {
            JSONArray details = new JSONArray();
            for (MdigLogic.CheckIPPort link : links) {
                details.put(traceCheck(link));
            }
            return details;
        });
    }

    @Implementation
    protected static void startCheck(ArrayList<MdigLogic.CheckIPPort> longLinks,
                                     ArrayList<MdigLogic.CheckIPPort> shortLinks, int mode, int timeout) {
        List<MdigLogic.CheckIPPort> all = new ArrayList<>(longLinks);
        all.addAll(shortLinks);
        lastLinks = all;
        int timeoutMs = timeout > 0 ? timeout : MdigLogic.DEFAULT_CHECK_TIMEOUT_MS;
        run(() -> {
            JSONArray details = new JSONArray();
            for (MdigLogic.CheckIPPort link : all) {
                if ((mode & 0x01) != 0) {
                    details.put(dnsCheck(link));
                    details.put(pingCheck(link, timeoutMs));
                }
                if ((mode & 0x08) != 0) {
                    details.put(traceCheck(link));
                }
            }
            if ((mode & 0x02) != 0) {
                for (MdigLogic.CheckIPPort link : longLinks) {
                    details.put(tcpCheck(link, timeoutMs));
                }
            }
            if ((mode & 0x04) != 0) {
                for (MdigLogic.CheckIPPort link : shortLinks) {
                    details.put(httpCheck(link, timeoutMs));
                }
            }
            return details;
        });
    }

    private interface Checks {
        JSONArray run() throws JSONException;
    }

    /**
     * The checks run on their own thread and the JSON goes to MdigLogic's private callback.
     */
    private static void run(Checks checks) {
        Thread t = new Thread(() -> {
            try {
                JSONObject root = new JSONObject();
                root.put("details", checks.run());
                Method report = MdigLogic.class.getDeclaredMethod("reportSignalDetectResults", String.class);
                report.setAccessible(true);
                report.invoke(null, root.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "mdig-check");
        t.setDaemon(true);
        t.start();
    }

    private static JSONObject base(int type, MdigLogic.CheckIPPort link) throws JSONException {
        int net = MNetUtils.getNetworkType();
        JSONObject o = new JSONObject();
        o.put("detectType", type);
        o.put("networkType", net == MNetUtils.NETWORK_NONE ? -1 : net);
        o.put("detectIP", link.ip);
        o.put("port", link.port);
        return o;
    }

    private static JSONObject dnsCheck(MdigLogic.CheckIPPort link) throws JSONException {
        JSONObject o = base(MdigLogic.NetCheckType.kDnsCheck, link);
        long start = System.currentTimeMillis();
        o.put("dnsDomain", link.ip);
        try {
            InetAddress[] addresses = InetAddress.getAllByName(link.ip);
            o.put("dnsIP1", addresses[0].getHostAddress());
            o.put("dnsIP2", addresses.length > 1 ? addresses[1].getHostAddress() : "");
            o.put("errorCode", 0);
        } catch (Exception e) {
            o.put("errorCode", -1);
        }
        o.put("timeCost", (int) (System.currentTimeMillis() - start));
        return o;
    }

    private static JSONObject pingCheck(MdigLogic.CheckIPPort link, int timeoutMs) throws JSONException {
        JSONObject o = base(MdigLogic.NetCheckType.kPingCheck, link);
        long start = System.currentTimeMillis();
        int received = 0;
        long rttSum = 0;
        int each = Math.max(1, Math.min(timeoutMs / PING_COUNT, 2000));
        for (int i = 0; i < PING_COUNT; i++) {
            long t0 = System.nanoTime();
            try {
                if (InetAddress.getByName(link.ip).isReachable(each)) {
                    received++;
                    rttSum += (System.nanoTime() - t0) / 1_000_000;
                }
            } catch (Exception ignored) {
            }
        }
        int rtt = received == 0 ? 0 : (int) (rttSum / received);
        o.put("errorCode", received == 0 ? -1 : 0);
        o.put("rtt", rtt);
        o.put("rttStr", rtt + "ms");
        o.put("pingCheckCount", PING_COUNT);
        o.put("pingLossRate", (PING_COUNT - received) * 100 / PING_COUNT + "%");
        o.put("timeCost", (int) (System.currentTimeMillis() - start));
        return o;
    }

    private static JSONObject tcpCheck(MdigLogic.CheckIPPort link, int timeoutMs) throws JSONException {
        JSONObject o = base(MdigLogic.NetCheckType.kTcpCheck, link);
        long start = System.currentTimeMillis();
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(link.ip, link.port), timeoutMs);
            o.put("errorCode", MdigLogic.TcpCheckErrCode.kTcpSucc);
        } catch (java.net.SocketTimeoutException e) {
            o.put("errorCode", MdigLogic.TcpCheckErrCode.kTimeoutErr);
        } catch (Exception e) {
            o.put("errorCode", MdigLogic.TcpCheckErrCode.kConnectErr);
        }
        o.put("timeCost", (int) (System.currentTimeMillis() - start));
        return o;
    }

    private static JSONObject httpCheck(MdigLogic.CheckIPPort link, int timeoutMs) throws JSONException {
        JSONObject o = base(MdigLogic.NetCheckType.kHttpCheck, link);
        String cgi = netCheckCgi;
        String url = cgi != null && !cgi.isEmpty() ? cgi : "http://" + link.ip + ":" + link.port + "/";
        o.put("url", url);
        long start = System.currentTimeMillis();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            o.put("httpStatusCode", conn.getResponseCode());
            o.put("errorCode", 0);
            conn.disconnect();
        } catch (Exception e) {
            o.put("errorCode", -1);
        }
        o.put("timeCost", (int) (System.currentTimeMillis() - start));
        return o;
    }

    private static JSONObject traceCheck(MdigLogic.CheckIPPort link) throws JSONException {
        JSONObject o = base(MdigLogic.NetCheckType.kTraceCheck, link);
        o.put("errorCode", -1);
        o.put("trace", new JSONArray());
        o.put("timeCost", 0);
        return o;
    }
}
