/*
 * Implements the Log backend through JNI: loading the class loads the native library "mlog", and
 * handle, flush, size, mode, console and level calls go straight to native methods. The v through
 * f methods forward to the native logWrite with levels 0 to 5, which equal Log.LEVEL_VERBOSE to
 * Log.LEVEL_FATAL. Once installed with Log.setLogImpl, Log.openLogInstance gets its handles from
 * newMLogInstance with an MLogConfig. The static getLogInstance builds a logger outside Log's
 * registry with handle 0.
 */
package com.lanvalix.corelib.mlog;

import java.util.HashMap;
import java.util.Map;

public class MNativeLog implements Log.LogImpl {

    private static final String sharedLibraryName = "mlog";

    public static Map<String , Object> headers = new HashMap<>();

    static {
        // Runs at class initialization; if the library cannot be loaded, UnsatisfiedLinkError is
        // thrown and the first use of this class fails.
        System.loadLibrary(sharedLibraryName);
    }

    /**
     * The logger is not in Log's registry, so flushAll and closeLogInstance never reach it. Its
     * handle is 0 rather than -1, so it is enabled and calls whichever backend is current with
     * handle 0.
     */
    public static Log.LogInstance getLogInstance(final String tag){
        Log.LogInstance out = new Log.LogInstance();
        out.mLogInstancePtr = 0;
        if(tag != null) {
            out.setTag(tag);
        }
        return out;
    }

    public static final boolean FLUSH_SYNC = true;
    public static final boolean FLUSH_ASYNC = false;

    public static final int AppenderModeAsync = 0x0;
    public static final int AppenderModeSync = 0x1;

    public static final int OversizeRegulateOverwrite = 0x0;
    public static final int OversizeRegulateSplit = 0x1;

    /**
     * Convenience form that writes through handle 0.
     */
    public static void logWrite(final int level, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
        logWrite(0, level, tag, filename, funcname, line, pid, tid, maintid, log);
    }

    public static native void logWrite(long instance, int level, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) ;

    @Override
    public native void appenderClose();
    @Override
    public native void appenderFlush(long instance, boolean sync);
    @Override
    public native long getMLogInstance(String loggerName);
    @Override
    public native void releaseMLogInstance(String loggerName);

    public static native void appenderOpen(MLogConfig config);
    public native long newMLogInstance(MLogConfig config);

    @Override
    public native void setMaxAliveTime(long instance, long time);
    @Override
    public native void setMaxFileSize(long instance, long size);
    @Override
    public native void setAppenderMode(long instance, int mode);//0Async/1Sync
    @Override
    public native void setConsoleLogOpen(long instance, boolean open);
    @Override
    public native int getLogLevel(long instance);

    @Override
    public void v(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log){
        // Level numbers here must stay equal to Log.LEVEL_*, since LogInstance filters with those
        // constants before calling in.
        logWrite(logInstancePtr, 0, tag, filename, funcname, line, pid, tid, maintid, log);
    }

    @Override
    public void d(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log){
        logWrite(logInstancePtr, 1, tag, filename, funcname, line, pid, tid, maintid, log);
    }

    @Override
    public void i(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log){
        logWrite(logInstancePtr, 2, tag, filename, funcname, line, pid, tid, maintid, log);
    }

    @Override
    public void w(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log){
        logWrite(logInstancePtr, 3, tag, filename, funcname, line, pid, tid, maintid, log);
    }

    @Override
    public void e(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log){
        logWrite(logInstancePtr, 4, tag, filename, funcname, line, pid, tid, maintid, log);
    }

    @Override
    public void f(long logInstancePtr, String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log){
        logWrite(logInstancePtr, 5, tag, filename, funcname, line, pid, tid, maintid, log);
    }

    /**
     * Log.LogInstance calls this from its constructor, so the returned handle is what every later
     * call on that logger passes back.
     */
    @Override
    public long openLogInstance(MLogConfig mLogConfig) {
        return newMLogInstance(mLogConfig);
    }

    public static class MLoggerInfo {
        public int level;
        public String tag;
        public String filename;
        public String funcname;
        public int line;
        public long pid;
        public long tid;
        public long maintid;
    }


    /**
     * Settings passed to the native side when a logger opens. namePrefix is also the key in Log's
     * registry and must be non-null, and fullClassName is read by LogInstance itself. The default
     * level 2 equals Log.LEVEL_INFO, and the mode and regulation defaults are AppenderModeAsync
     * and OversizeRegulateOverwrite.
     */
    public static class MLogConfig {
        public String namePrefix;
        public String logDir;
        public String cacheDir;
        public long maxFileSizeInBytes;
        public int level = 2;
        public int mode = AppenderModeAsync;
        public int regulation = OversizeRegulateOverwrite;
        public int cacheDays = 0;
        public int maxFileNum = 0;
        public boolean echoConsole;
        public String header;
        public boolean fullClassName = false;
    }
}
