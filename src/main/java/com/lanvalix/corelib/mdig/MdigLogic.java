/*
 * Java entry point to a native network-check library. It loads the library, lets callers assemble
 * a CheckParameter through its Builder, and passes the link lists, mode bits and timeout to the
 * native startCheck. Results arrive as a JSON string in reportSignalDetectResults, which parses
 * them with DiagnosisResult and forwards both forms to the single static ICallback set by
 * setCallback. If no callback is set when a report arrives, the report is dropped and an exception
 * is printed.
 */
package com.lanvalix.corelib.mdig;

import java.util.ArrayList;

public class MdigLogic {
    public static final String TAG = "MdigLogic";

    /**
     * Two minutes: 2 × 60 × 1000 = 120000 ms, applied by Builder.build when no timeout was set.
     */
    public static final int DEFAULT_CHECK_TIMEOUT_MS = 2 * 60 * 1000;

    static {
        // Runs on class initialization, so each native method below needs this library; if it
        // cannot be loaded, initializing MdigLogic fails with UnsatisfiedLinkError.
        System.loadLibrary("mdig");
    }

    /**
     * These values are the detectType codes that DiagnosisResult.parseFromJsonString switches on.
     */
    public interface NetCheckType {
        int kPingCheck = 0;
        int kDnsCheck = 1;//旧dns
        int kNewDnsCheck = 2;
        int kTcpCheck = 3;
        int kHttpCheck = 4;
        int kTraceCheck = 5;
    }

    public interface TcpCheckErrCode {
        int kTcpSucc = 0;
        int kSelectErr = -1;
        int kPipeIntr = -2;
        int kSndRcvErr = -3;
        int kAssertErr = -4;
        int kTimeoutErr = -5;
        int kSelectExpErr = -6;
        int kPipeExp = -7;
        int kConnectErr = -8;
        int kTcpRespErr = -9;
        int kTcpNonErr = 1;
    }


    private static void reportSignalDetectResults(String results) {
        try {
            // Reads the static field once into a local, so the null check and the call use the
            // same reference even if setCallback runs in between.
            ICallback callback = MdigLogic.callback;
            if (callback == null) {
                new NullPointerException("callback is null").printStackTrace();
                return;
            }
            // A report that fails to parse reaches the callback as null, alongside the raw string.
            DiagnosisResult diagnosisResult = DiagnosisResult.parseFromJsonString(results);
            callback.reportDiagnosisResult(diagnosisResult, results);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface ICallback {
        void reportDiagnosisResult(DiagnosisResult diagnosisResult, String jsonString);
    }

    /**
     * mode is a bit set: 0x01 basic, 0x02 long links, 0x04 short links, 0x08 traceroute. A fresh
     * instance has mode 0, which makes start return without checking, so use the Builder, whose
     * build fills in defaults.
     */
    public static class CheckParameter {
        public ArrayList<CheckIPPort> longLinks;
        public ArrayList<CheckIPPort> shortLinks;
        public int mode;
        public int timeout;

        public CheckParameter() {
            longLinks = new ArrayList<>();
            shortLinks = new ArrayList<>();
            mode = 0;
            timeout = 0;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static class Builder {
            /**
             * build returns this same instance, so later Builder calls still change the returned
             * parameter.
             */
            public CheckParameter parameter;

            private Builder() {
                parameter = new CheckParameter();
            }

            public Builder addLongLink(String ip, int port) {
                CheckIPPort link = new CheckIPPort();
                link.ip = ip;
                link.port = port;
                parameter.longLinks.add(link);

                return this;
            }

            public Builder addShortLink(String ip, int port) {
                CheckIPPort link = new CheckIPPort();
                link.ip = ip;
                // A port of 0 or below becomes 80; long links keep their port as given.
                link.port = (port > 0 ? port : 80);
                parameter.shortLinks.add(link);

                return this;
            }

            public Builder setCheckTraceroute(boolean check) {
                if (check) {
                    parameter.mode |= 0x08;
                } else {
                    // Clears bit 0x08 and keeps the other low bits; the other setCheck methods do
                    // the same with their own bit.
                    parameter.mode &= 0xf7;
                }

                return this;
            }

            public Builder setCheckShortLinks(boolean check) {
                if (check) {
                    parameter.mode |= 0x04;
                } else {
                    parameter.mode &= 0xfb;
                }

                return this;
            }

            public Builder setCheckLongLinks(boolean check) {
                if (check) {
                    parameter.mode |= 0x02;
                } else {
                    parameter.mode &= 0xfd;
                }

                return this;
            }

            public Builder setCheckBasic(boolean check) {
                if (check) {
                    parameter.mode |= 0x01;
                } else {
                    parameter.mode &= 0xfe;
                }

                return this;
            }

            public Builder setCheckAll() {
                // Sets all four bits at once and replaces any earlier choices.
                parameter.mode = 0x0F;

                return this;
            }

            public Builder setTimeout(int timeoutMs) {
                parameter.timeout = timeoutMs;

                return this;
            }

            public CheckParameter build() {
                // 如果未主动设置，默认检测基础项及已添加的长短链接
                if (parameter.mode == 0) {
                    setCheckBasic(true);
                    setCheckLongLinks(!parameter.longLinks.isEmpty());
                    setCheckShortLinks(!parameter.shortLinks.isEmpty());
                }

                // Only exactly 0 is replaced; a negative timeout passes through unchanged.
                if (parameter.timeout == 0) {
                    parameter.timeout = DEFAULT_CHECK_TIMEOUT_MS;
                }

                return parameter;
            }
        }
    }

    public static class CheckIPPort {
        public String ip;

        public int port;
    }

    public static void setCallback(ICallback callback) {
        MdigLogic.callback = callback;
    }

    /**
     * 启动检测
     */
    public static void start(CheckParameter parameter) {
        // Returns silently, without calling the native code, when the parameter is null, when it
        // has no links at all (even if only the basic or traceroute bit is set), or when its mode
        // is 0.
        if (parameter == null) {
            return;
        }

        if (parameter.shortLinks.isEmpty() && parameter.longLinks.isEmpty()) {
            return;
        }

        if (parameter.mode == 0) {
            return;
        }

        // Defaults are not applied here; a CheckParameter not made by Builder.build is passed on
        // as it stands.
        startCheck(parameter.longLinks, parameter.shortLinks, parameter.mode, parameter.timeout);
    }

    public static native void testTraceroute();

    public static native void setHttpNetcheckCGI(String url);

    public static native void startCheck(ArrayList<CheckIPPort> longlinks, ArrayList<CheckIPPort> shortLinks, int mode, int timeout);

    /**
     * Shared across all calls; the last value given to setCallback receives every report.
     */
    private static ICallback callback = null;
}
