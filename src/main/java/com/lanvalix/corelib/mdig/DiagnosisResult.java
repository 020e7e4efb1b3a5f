/*
 * Turns the JSON report of a network diagnosis into typed Java objects grouped by check type.
 * parseFromJsonString walks the "details" array and reads each entry's detectType. It builds the
 * matching BaseResult subclass, fills the shared fields through fillBaseResult and the
 * type-specific fields through the safeGet overloads, then appends the object to one of the five
 * lists. Trace entries also go through parseTraceHops to build their hop list. A missing key falls
 * back to a default, but a present key of the wrong type throws, and the whole parse then returns
 * null.
 */
package com.lanvalix.corelib.mdig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one list per check type; the constructor makes all five empty, so callers can iterate them
 * without null checks even when a type had no entries.
 */
public class DiagnosisResult {

    /**
     * Also receives entries that have no detectType key, because safeGet defaults it to 0, which
     * equals kPingCheck.
     */
    public ArrayList<PingResult> ping;// 对应ip列表

    /**
     * Only entries of type kDnsCheck (1) land here; the parser skips kNewDnsCheck (2) entries.
     */
    public ArrayList<DnsResult> dns;// 对应域名列表

    public ArrayList<TcpResult> tcp;// 对应ip列表

    public ArrayList<HttpResult> http;// 对应url列表

    /**
     * The hops of an element stay null when its entry has no "trace" array or when that array
     * fails to parse.
     */
    public ArrayList<TraceResult> trace;// 对应ip列表

    public DiagnosisResult() {
        ping = new ArrayList<>();
        dns = new ArrayList<>();
        tcp = new ArrayList<>();
        http = new ArrayList<>();
        trace = new ArrayList<>();
    }


    /**
     * Returns dValue when the object or the key is null or when the key is absent. A present key
     * whose value org.json cannot convert to int throws JSONException, which callers let escape to
     * their catch blocks.
     */
    private static int safeGet(JSONObject jsonObject, String key, int dValue) throws JSONException {
        if (jsonObject == null || key == null) {
            return dValue;
        }

        if (jsonObject.has(key)) {
            return jsonObject.getInt(key);
        } else {
            return dValue;
        }
    }

    /**
     * Reads the number as a double and narrows it to float, so precision beyond float is lost; an
     * absent key gives dValue.
     */
    private static float safeGet(JSONObject jsonObject, String key, float dValue) throws JSONException {
        if (jsonObject == null || key == null) {
            return dValue;
        }

        if (jsonObject.has(key)) {
            return (float) jsonObject.getDouble(key);
        } else {
            return dValue;
        }
    }

    /**
     * As with the other overloads, only an absent key yields dValue; a present key whose value
     * getString rejects throws instead.
     */
    private static String safeGet(JSONObject jsonObject, String key, String dValue) throws JSONException {
        if (jsonObject == null || key == null) {
            return dValue;
        }

        if (jsonObject.has(key)) {
            return jsonObject.getString(key);
        } else {
            return dValue;
        }
    }

    /**
     * Fields shared by every check type, set from one details entry by fillBaseResult.
     */
    public static class BaseResult {
        public int errorCode;
        public int networkType;
        public String networkTypeStr;
        public String ip;
        public int port;
        public int timeSpentMs;

        @Override
        public String toString() {
            return "BaseResult{" +
                    "errorCode=" + errorCode +
                    ", networkType=" + networkType +
                    ", networkTypeStr='" + networkTypeStr + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port=" + port +
                    ", timeSpentMs=" + timeSpentMs +
                    '}';
        }
    }

    /**
     * Does nothing if result or obj is null. Some JSON keys differ from the field names:
     * "detectIP" fills ip and "timeCost" fills timeSpentMs.
     */
    private static void fillBaseResult(BaseResult result, JSONObject obj) throws JSONException {
        if (result == null || obj == null) {
            return;
        }

        result.errorCode = safeGet(obj, "errorCode", 0);
        // An absent networkType defaults to 3, which the switch maps to "other". For example, 1
        // gives "wifi", 2 "mobile", -1 "no network", and any other value such as 0 or 5 gives
        // "other".
        result.networkType = safeGet(obj, "networkType", 3);
        switch (result.networkType) {
            case 1:
                result.networkTypeStr = "wifi";
                break;
            case 2:
                result.networkTypeStr = "mobile";
                break;
            case -1:
                result.networkTypeStr = "no network";
                break;
            default:
                result.networkTypeStr = "other";
                break;
        }
        result.ip = safeGet(obj, "detectIP", "");
        result.port = safeGet(obj, "port", 0);
        result.timeSpentMs = safeGet(obj, "timeCost", 0);
    }

    /**
     * rtt, rttStr, checkCount and lossRate are read from the keys rtt, rttStr, pingCheckCount and
     * pingLossRate, with 0 or an empty string as defaults.
     */
    public static class PingResult extends BaseResult {
        public int rtt;
        public String rttStr;
        public int checkCount;
        public String lossRate;

        @Override
        public String toString() {
            return "PingResult{" +
                    "errorCode=" + errorCode +
                    ", networkType=" + networkType +
                    ", networkTypeStr='" + networkTypeStr + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port=" + port +
                    ", timeSpentMs=" + timeSpentMs +
                    ", rtt=" + rtt +
                    ", rttStr='" + rttStr + '\'' +
                    ", lossRate='" + lossRate + '\'' +
                    '}';
        }
    }

    /**
     * domain, ip1 and ip2 are read from dnsDomain, dnsIP1 and dnsIP2, and default to empty
     * strings.
     */
    public static class DnsResult extends BaseResult {
        public String domain;
        public String ip1;
        public String ip2;

        @Override
        public String toString() {
            return "DnsResult{" +
                    "errorCode=" + errorCode +
                    ", networkType=" + networkType +
                    ", networkTypeStr='" + networkTypeStr + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port=" + port +
                    ", timeSpentMs=" + timeSpentMs +
                    ", domain='" + domain + '\'' +
                    ", ip1='" + ip1 + '\'' +
                    ", ip2='" + ip2 + '\'' +
                    '}';
        }
    }

    /**
     * Adds nothing to BaseResult; a TCP entry carries only the common fields.
     */
    public static class TcpResult extends BaseResult {

    }

    /**
     * statusCode comes from the key httpStatusCode and is 0 when that key is absent.
     */
    public static class HttpResult extends BaseResult {
        public String url;
        public int statusCode;

        @Override
        public String toString() {
            return "HttpResult{" +
                    "errorCode=" + errorCode +
                    ", networkType=" + networkType +
                    ", networkTypeStr='" + networkTypeStr + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port=" + port +
                    ", timeSpentMs=" + timeSpentMs +
                    ", url='" + url + '\'' +
                    ", statusCode=" + statusCode +
                    '}';
        }
    }

    public static class TraceResult extends BaseResult {
        public List<SingleTraceHop> hops;

        @Override
        public String toString() {
            return "TraceResult{" +
                    "errorCode=" + errorCode +
                    ", networkType=" + networkType +
                    ", networkTypeStr='" + networkTypeStr + '\'' +
                    ", ip='" + ip + '\'' +
                    ", port=" + port +
                    ", timeSpentMs=" + timeSpentMs +
                    ", hops=" + hops +
                    '}';
        }
    }

    /**
     * One element of a trace entry's "trace" array, built by parseTraceHops. durationMillis is
     * read from the key "dur" and each other field from the key of the same name, with 0 or an
     * empty string as defaults.
     */
    public static class SingleTraceHop {
        public int ttl;
        public String mark;
        public String msg;
        public float durationMillis;
        public int pmtu;
        public int asymm;
        public int hops;
        public int back;

        @Override
        public String toString() {
            return "SingleTraceHop{" +
                    "ttl=" + ttl +
                    ", mark='" + mark + '\'' +
                    ", msg='" + msg + '\'' +
                    ", durationMillis=" + durationMillis +
                    ", pmtu=" + pmtu +
                    ", asymm=" + asymm +
                    ", hops=" + hops +
                    ", back=" + back +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DiagnosisResult{" +
                "ping=" + ping +
                ", dns=" + dns +
                ", tcp=" + tcp +
                ", http=" + http +
                ", trace=" + trace +
                '}';
    }

    /**
     * Returns null for a null string, a string shorter than two characters, a root object without
     * "details", or any exception during parsing; in that last case, results already collected are
     * discarded. Otherwise each details entry is dispatched on its detectType and unknown types
     * are ignored, so an empty details array yields a result with five empty lists.
     */
    public static DiagnosisResult parseFromJsonString(String jsonString) {
        if (jsonString == null || jsonString.length() < 2) {
            return null;
        }

        try {
            // Text that is not a JSON object throws here and is caught below.
            JSONObject rootObj = new JSONObject(jsonString);
            if (!rootObj.has("details")) {
                return null;
            }

            DiagnosisResult result = new DiagnosisResult();
            // If details is not an array, or an element below is not an object, getJSONArray or
            // getJSONObject throws and the method returns null.
            JSONArray detailJsonArray = rootObj.getJSONArray("details");
            for (int i = 0; i < detailJsonArray.length(); ++i) {
                JSONObject detailObj = detailJsonArray.getJSONObject(i);
                // An absent detectType reads as 0 and is handled as a ping entry.
                switch (safeGet(detailObj, "detectType", 0)) {
                    case MdigLogic.NetCheckType.kPingCheck:
                        PingResult pingResult = new PingResult();
                        fillBaseResult(pingResult, detailObj);
                        pingResult.rtt = safeGet(detailObj, "rtt", 0);
                        pingResult.rttStr = safeGet(detailObj, "rttStr", "");
                        pingResult.checkCount = safeGet(detailObj, "pingCheckCount", 0);
                        pingResult.lossRate = safeGet(detailObj, "pingLossRate", "");
                        result.ping.add(pingResult);
                        break;
                    case MdigLogic.NetCheckType.kDnsCheck:
                        DnsResult dnsResult = new DnsResult();
                        fillBaseResult(dnsResult, detailObj);
                        dnsResult.domain = safeGet(detailObj, "dnsDomain", "");
                        dnsResult.ip1 = safeGet(detailObj, "dnsIP1", "");
                        dnsResult.ip2 = safeGet(detailObj, "dnsIP2", "");
                        result.dns.add(dnsResult);
                        break;
                    case MdigLogic.NetCheckType.kTcpCheck:
                        TcpResult tcpResult = new TcpResult();
                        fillBaseResult(tcpResult, detailObj);
                        result.tcp.add(tcpResult);
                        break;
                    case MdigLogic.NetCheckType.kHttpCheck:
                        HttpResult httpResult = new HttpResult();
                        fillBaseResult(httpResult, detailObj);
                        httpResult.url = safeGet(detailObj, "url", "");
                        httpResult.statusCode = safeGet(detailObj, "httpStatusCode", 0);
                        result.http.add(httpResult);
                        break;
                    case MdigLogic.NetCheckType.kTraceCheck:
                        TraceResult traceResult = new TraceResult();
                        fillBaseResult(traceResult, detailObj);

                        // The instanceof test lets a missing or non-array "trace" value pass
                        // without throwing; hops then stays null, and the trace entry is still
                        // recorded.
                        if (detailObj.has("trace") && detailObj.get("trace") instanceof JSONArray) {
                            JSONArray traceArray = detailObj.getJSONArray("trace");
                            traceResult.hops = parseTraceHops(traceArray);
                        }
                        result.trace.add(traceResult);
                        break;
                    default:
                        break;
                }
            }
            return result;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds one SingleTraceHop per array element, in order. A failure here loses only this hop
     * list: the catch returns null, parseFromJsonString stores that null in hops, and parsing
     * continues with the other entries.
     */
    private static ArrayList<SingleTraceHop> parseTraceHops(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        try {
            ArrayList<SingleTraceHop> hopList = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); ++i) {
                // A non-object element throws here and discards every hop parsed so far.
                JSONObject hopJsonObject = jsonArray.getJSONObject(i);
                int ttl = safeGet(hopJsonObject, "ttl", 0);
                String mark = safeGet(hopJsonObject, "mark", "");
                String msg = safeGet(hopJsonObject, "msg", "");
                float dur = safeGet(hopJsonObject, "dur", 0f);
                int pmtu = safeGet(hopJsonObject, "pmtu", 0);
                int asymm = safeGet(hopJsonObject, "asymm", 0);
                int hops = safeGet(hopJsonObject, "hops", 0);
                int back = safeGet(hopJsonObject, "back", 0);


                DiagnosisResult.SingleTraceHop hop = new DiagnosisResult.SingleTraceHop();
                hop.ttl = ttl;
                hop.mark = mark;
                hop.msg = msg;
                hop.durationMillis = dur;
                hop.pmtu = pmtu;
                hop.asymm = asymm;
                hop.hops = hops;
                hop.back = back;
                hopList.add(hop);
            }

            return hopList;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

}
