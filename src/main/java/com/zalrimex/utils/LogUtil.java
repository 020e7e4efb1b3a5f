/*
 * Records app log messages and hands them to a dedicated "log" handler thread, which writes them
 * to logcat and, once they reach a set level, to dated rotating files in the log directory. Each
 * call site goes through logImpl, which drops messages below sLogLevel and captures the caller's
 * stack and thread id in a LogItem. LogHandlerCallback then formats the item, splits long text for
 * logcat and buffers file lines until 30 items, an exception or a 5 second timer forces a write.
 * When init enables the core library logger, messages are also passed to it and the local file
 * output stops. The class also lists, zips or deletes the log files and reports memory and version
 * details.
 */
package com.zalrimex.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zalrimex.thread.Scheduler;
import com.lanvalix.corelib.CoreLibWrapper;
import com.lanvalix.corelib.mlog.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class LogUtil {

    /**
     * Set only by init; while true, logFile returns before writing and logImpl also forwards each
     * accepted item to logger.
     */
    private static boolean useCoreLibLog;
    private static Log.LogInstance logger;
    private static final int LOG_ITEM_MAX_LENGTH = 3000;

    private static final String TAG = "LogUtil";

    /**
     * Minimum level written to files, checked in handleMessage after the item has already reached
     * logcat.
     */
    private static int sLogFileLevel = android.util.Log.INFO;
    /**
     * Minimum level accepted at all; anything lower is dropped in logImpl before a LogItem is
     * built.
     */
    private static int sLogLevel    = android.util.Log.VERBOSE;

    private static int sVersionCode;
    private static String sVersionName;

    /**
     * Directory given through setLogDir; when non-empty it replaces mLogDir on every getLogDir
     * call.
     */
    private static String setLogDir = "";

    /**
     * Prefix added in front of every logcat tag by handleMessage; it does not appear in file
     * lines.
     */
    private static String TAG_EXTRA = "";
    private static String mLogDir;

    /**
     * Created or restarted lazily under the class lock in logImpl.
     */
    private static WrapHandlerThread mLogThread;

    /**
     * Deletes every file and folder in the log directory except "mmap_cache", which init uses as
     * the core library's cache directory.
     */
    public static void clearAllLog() {
        File dir = new File(getLogDir());
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();

            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (!TextUtils.equals(file.getName(), "mmap_cache")) {
                        if (file.isDirectory()) {
                            FileUtil.deleteDir(file.getPath());
                        } else if (file.isFile()) {
                            FileUtil.deleteFile(file.getPath());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a share intent with a generic application type. The stream extra, the read grant and
     * the new-task flag are added only when a uri is given, and setFlags replaces any flags
     * already set.
     */
    private static Intent createSendIntent(Uri uri) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("application/*");
        if (uri != null) {
            i.putExtra(Intent.EXTRA_STREAM, uri);
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return i;
    }

    public static void d(String msg) {
        d(null, msg);
    }

    /**
     * Writes straight to logcat at WARN under this class's tag, skipping the level filter and the
     * log thread.
     */
    private static void debug(String msg) {
        logcat(android.util.Log.WARN, TAG, msg, null);
    }

    public static void e(String msg) {
        e(null, msg);
    }

    /**
     * Once setLogDir is non-empty, it wins on every call and mkdirs is not run for it. Otherwise
     * the path is worked out once as the app's internal files dir plus "/log", or the external
     * storage path plus the package name plus "/log" if that lookup throws. The folder is created
     * only in this second case.
     */
    public static String getLogDir() {
        if (!TextUtils.isEmpty(setLogDir)) {
            mLogDir = setLogDir;
        }
        if (TextUtils.isEmpty(mLogDir)) {
            try {
                mLogDir = AppContext.get().getFilesDir().getAbsolutePath() + "/log";
            } catch (Exception e) {
                mLogDir = Environment.getExternalStorageDirectory()
                        + File.separator + AppContext.get().getPackageName() + "/log";
            }

            File file = new File(mLogDir);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        return mLogDir;
    }

    public static int getLogLevel() {
        return sLogLevel;
    }

    /**
     * Sizes are in megabytes. The ActivityManager byte counts are divided by 1024*1024, while the
     * Debug.MemoryInfo fields are divided by 1024, since they are kept in kilobytes. With
     * 2147483648 bytes of total memory, totalMem shows as 2048.0.
     */
    private static String getMemoryInfo() {
        ActivityManager am = (ActivityManager) AppContext.get().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo outMemInfo = new ActivityManager.MemoryInfo();

            try {
                // If this call throws, outMemInfo keeps its default zero values and the report
                // still goes on.
                am.getMemoryInfo(outMemInfo);
            } catch (Throwable e) {
            }

            long totalMemory = outMemInfo.totalMem;

            Debug.MemoryInfo m = new Debug.MemoryInfo();
            Debug.getMemoryInfo(m);

            int grpMem = 0;
            try {
                // The graphics figure is read through reflection, and any failure leaves it at 0.
                grpMem = (int) ReflectHelper.callMethod(m.getClass(), m, "getSummaryGraphics");
            } catch (Throwable e) {}
            String mem = "availMem:" + outMemInfo.availMem / (1024f * 1024f)

                + ", totalMem:" + totalMemory / (1024f * 1024f)

                + ", lowMem:" + outMemInfo.lowMemory

                + ", totalUsed:" + (m.getTotalPrivateDirty() / 1024f)

                + ", nativeUsed:" + (m.nativePrivateDirty/1024f)

                + ", graphUsed:" + (grpMem/1024F)

                + ", largeMem:" + am.getLargeMemoryClass()

                + ", memory:" + am.getMemoryClass()

                + ", maxMemory:" + Runtime.getRuntime().maxMemory() / (1024f * 1024f)

                + ", totalPss:" + m.getTotalPss() /1024f
                + ", nativeSize:" + m.nativePss /1024f
                + ", dalvikPss:" + m.dalvikPss /1024f
                +  ", otherPss:" + m.otherPss /1024f;

            return mem;
        } else {
            // Without an ActivityManager, only the Java heap figures from Runtime can be reported.
            return "freeMemory:" + Runtime.getRuntime().freeMemory() / (1024f * 1024f)
                    + ", maxMemory:" + Runtime.getRuntime().maxMemory() / (1024f * 1024f)
                    + ", totalMemory:" + Runtime.getRuntime().totalMemory() / (1024f * 1024f);
        }
    }

    /**
     * The cached value is used only when it is above 1. An app whose real version code is 1, or a
     * failed lookup that falls back to 1, queries the package manager again on every call.
     */
    public static int getVersionCode( Context mContext) {
        if (sVersionCode > 1) {
            return sVersionCode;
        } else {
            int versionCode = 1;
            try {
                PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                versionCode = pi.versionCode;
            } catch (Exception ex) {
            }
            sVersionCode = versionCode;
            return versionCode;
        }
    }

    /**
     * A failed lookup returns "1.0.0" without caching it, so the next call tries again. A
     * successful result is cached as long as it is not empty.
     */
    public static String getVersionName(Context context) {
        if (!TextUtils.isEmpty(sVersionName)) {
            return sVersionName;
        } else {
            String versionName = "1.0.0";
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = pi.versionName;
            } catch (Exception ex) {
                return versionName;
            }
            sVersionName = versionName;
            return versionName;
        }
    }

    /**
     * Gets the "log_send_cache" folder used by zipAllLog, removing a plain file of that name first
     * so the folder can be created.
     */
    public static File getZipCacheDir() {
        File dir = FileUtil.getCacheDir(AppContext.get(), "log_send_cache");
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }

    public static void i(String msg) {
        i(null, msg);
    }

    /**
     * Must run before logging starts for the core library path to take effect. Logs go to the same
     * folder as the local files, with a 6 MB file limit, at most 8 files, level 0 in debug builds
     * and 2 otherwise, and no console echo.
     */
    public static void init(Context context, boolean isDebug, boolean useCoreLibLog) {
        LogUtil.useCoreLibLog = useCoreLibLog;
        if (useCoreLibLog) {
            String cacheDir = getLogDir() + File.separator + "mmap_cache";
            CoreLibWrapper.setupLogging(context,
                    CoreLibWrapper.LogSetupOptions.defaultOptions()
                            .setEchoConsole(false)
                            .setLevel(isDebug ? 0 : 2)
                            .setMaxLogFileSizeInBytes(6 * 1024 * 1024)
                            .setRootDir(getLogDir()).setCacheDir(cacheDir)
                            .setMaxFiles(8)
            );
            logger = CoreLibWrapper.getLogger("tape", "log");
            // Adds four to the logger's method offset field.
            logger.methodOffset += 4;
        }
    }

    /**
     * True only when sLogLevel is VERBOSE or DEBUG, since android.util.Log constants rise from
     * VERBOSE 2 to ERROR 6.
     */
    public static boolean isLogEnable() {
        return sLogLevel <= android.util.Log.DEBUG;
    }

    /**
     * Returns the .log files and .hprof heap dumps in the log folder, or an empty array when the
     * folder is missing.
     */
    public static File[] listLogFiles() {
        File logDir = new File(getLogDir());
        File[] flist = null;
        if (logDir.exists() && logDir.isDirectory()) {
            flist = logDir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String filename) {
                    if (filename != null && (filename.endsWith(".log") || filename.endsWith(".hprof"))) {
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        } else {
            flist = new File[0];
        }
        return flist;
    }

    public static void log(String msg) {
        log(null, msg);
    }

    public static void logError(String msg) {
        logImpl(android.util.Log.ERROR, null, msg, null);
    }

    /**
     * The log thread is checked and started before the level filter, so even a filtered call can
     * bring it up. The stack is taken here on the calling thread, because formatTag later needs
     * the caller's frames, not the log thread's.
     */
    private static void logImpl(int level, String tag, String msg, Throwable ex) {
        synchronized (LogUtil.class) {
            if (mLogThread == null || !mLogThread.isAlive()) {
                mLogThread = new WrapHandlerThread("log", new LogHandlerCallback());
                try{
                    mLogThread.start();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        if (level < sLogLevel) {
            return;
        }

        LogItem logItem = new LogItem();
        logItem.stack = Thread.currentThread().getStackTrace();
        logItem.tag = tag;
        logItem.level = level;
        // A null message becomes "", so later formatting and splitting never see null.
        logItem.msg = msg != null ? msg : "";
        logItem.e = ex;
        logItem.tid = Thread.currentThread().getId();

        Message m = new Message();
        m.what = 1000;
        m.obj = logItem;

        mLogThread.send(m, 0);

        // The core library gets the raw, not yet decoded message and the tag as passed, which may
        // be null. Levels outside the five handled here are not forwarded.
        if(useCoreLibLog) {
            switch (logItem.level) {
                case android.util.Log.ERROR:
                    logger.withTag(logItem.tag).e(logItem.msg);
                    break;
                case android.util.Log.WARN:
                    logger.withTag(logItem.tag).w(logItem.msg);
                    break;
                case android.util.Log.INFO:
                    logger.withTag(logItem.tag).i(logItem.msg);
                    break;
                case android.util.Log.DEBUG:
                    logger.withTag(logItem.tag).d(logItem.msg);
                    break;
                case android.util.Log.VERBOSE:
                    logger.withTag(logItem.tag).v(logItem.msg);
                    break;
            }
        }
    }

    /**
     * Only the five standard levels print anything, and only ERROR passes the throwable to logcat.
     */
    private static void logcat(int level, String tag, String msg, Throwable e) {
        if (level == android.util.Log.VERBOSE) {
            android.util.Log.v(tag, msg);
        } else if (level == android.util.Log.DEBUG) {
            android.util.Log.d(tag, msg);
        } else if (level == android.util.Log.INFO) {
            android.util.Log.i(tag, msg);
        } else if (level == android.util.Log.WARN) {
            android.util.Log.w(tag, msg);
        } else if (level == android.util.Log.ERROR) {
            if (e != null) {
                android.util.Log.e(tag, msg, e);
            } else {
                android.util.Log.e(tag, msg);
            }
        }
    }

    /**
     * Logs the account at DEBUG under the tag "login".
     */
    public static void login(String accout) {
        d("login", accout);
    }

    public static void printStackTrace(Throwable ex) {
        logImpl(android.util.Log.ERROR, null, "", ex);
    }

    public static void setLogDir(String dir) {
        setLogDir = dir;
    }

    public static void setLogFileLevel(int level) {
        sLogFileLevel = level;
    }

    public static void setLogLevel(int level) {
        sLogLevel = level;
    }

    public static void setTagExtra(String tag) {
        TAG_EXTRA = tag;
    }

    /**
     * Prints to logcat at ERROR right away, bypassing the level filter and the log thread. The
     * loop starts five frames short of the outermost one and walks inward to index 1. It skips
     * frames until a class name starts with "com" or "cn", then appends every frame after that,
     * joined by " --> ".
     */
    public static void showCallStack() {
        StackTraceElement[] ste = new Throwable().fillInStackTrace().getStackTrace();
        StringBuilder sb = new StringBuilder();
        int startStackIndex = 5;
        boolean flag = false;

        for(int i = ste.length - startStackIndex; i > 0; --i) {
            if(!flag) {
                flag = ste[i].getClassName().startsWith("com") || ste[i].getClassName().startsWith("cn");
                if(!flag) {
                    continue;
                }
            }

            sb.append("(").append(ste[i].getFileName()).append(":").append(ste[i].getLineNumber()).append(")#").append(ste[i].getMethodName()).append(" --> ");
        }

        sb.append(TAG).append(".showCallStack()");
        android.util.Log.e(TAG, "showCallStack:" + sb.toString());
    }

    public static void showDebugInfo() {
        d(getMemoryInfo());
    }

    public static void v(String msg) {
        v(null, msg);
    }

    public static void w(String msg) {
        w(null, msg);
    }

    /**
     * Returns null when there are no log files. Otherwise it overwrites "<subffix>.zip" in the
     * send cache folder with all listed files, using an empty base path inside the archive.
     */
    public static File zipAllLog(String subffix) {
        ArrayList<File> sendFiles = new ArrayList<File>();
        sendFiles.addAll(Arrays.asList(listLogFiles()));

        if (sendFiles.isEmpty()) {
            return null;
        }

        File cacheDir = getZipCacheDir();
        File dest = new File(cacheDir, subffix + ".zip");
        if (dest.exists()) {
            dest.delete();
        }

        File[] souceFile =  sendFiles.toArray(new File[sendFiles.size()]);
        FileUtil.zip(dest, "", souceFile);
        return dest;
    }

    public static void d(String tag, String msg) {
        logImpl(android.util.Log.DEBUG, tag, msg, null);
    }

    public static void e(String tag, String msg) {
        logImpl(android.util.Log.ERROR, tag, msg, null);
    }

    public static void i(String tag, String msg) {
        logImpl(android.util.Log.INFO, tag, msg, null);
    }

    public static void log(String tag, String msg) {
        logImpl(android.util.Log.DEBUG, tag, msg, null);
    }

    public static void logError(Throwable ex) {
        logImpl(android.util.Log.ERROR, null, "", ex);
    }

    public static void printStackTrace(String tag, Throwable ex) {
        logImpl(android.util.Log.ERROR, tag, "", ex);
    }

    public static void v(String tag, String msg) {
        logImpl(android.util.Log.VERBOSE, tag, msg, null);
    }

    public static void w(String tag, String msg) {
        logImpl(android.util.Log.WARN, tag, msg, null);
    }

    public static void e(String msg, Throwable ex) {
        logImpl(android.util.Log.ERROR, null, msg, ex);
    }

    public static void e(String tag, String msg, Throwable ex) {
        logImpl(android.util.Log.ERROR, tag, msg, ex);
    }

    /**
     * Runs on the log thread. mPrintList and DATEFORMAT are used only inside the synchronized
     * logFile, which the handler and the background flush both call.
     */
    public static class LogHandlerCallback implements Handler.Callback {
        /**
         * Number of buffered lines that forces a file write.
         */
        private static final int SIZE_CACHE = 30;

        /**
         * A dated log file at or above this size, 6 MB, is skipped for the next index.
         */
        private final static long mLogSize = 6 * 1024 * 1024;
        /**
         * Delay in milliseconds before the pending buffer is flushed.
         */
        final private static int FLUSH_INTERVAL = 5 * 1000;

        final private static SimpleDateFormat DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

        private final List<LogItem> mPrintList = new ArrayList<LogItem>(SIZE_CACHE);

        private int mNext;

        /**
         * Posted to the main thread with a delay, then hops to a background thread and calls
         * logFile(null) so buffered lines are written even when no further messages arrive.
         */
        private final Runnable mFlushTask = new Runnable() {
            public void run() {
                Scheduler.runOnBackground(new Runnable() {
                    @Override
                    public void run() {
                        if (mPrintList.size() > 0) {
                            logFile(null);
                        }
                    }
                });
            }
        };

        private LogHandlerCallback() {
        }

        private String formatTag(LogItem item) {
            String rt;

            rt = item.tag;

            if(item.stack != null) {
                rt = "";
                for(int i = 4; i < item.stack.length; ++i) {
                    if(!TextUtils.equals(item.stack[i].getClassName(), LogUtil.class.getName())) {
                        rt = "(" + item.stack[i].getFileName() + ":"
                                + item.stack[i].getLineNumber() + ")#"
                                + item.stack[i].getMethodName();
                        break;
                    }
                }

                if(item.tag != null && !rt.contains(item.tag)) {
                    rt = item.tag + rt;
                }
            }

            return "[" + item.tid + "]" + rt;
        }

        /**
         * Files are named like yyyyMMdd_0.log. A missing file has length 0, so the first index
         * below 6 MB is chosen, and mNext only moves forward for this callback instance.
         */
        private File getLogFile() {
            SimpleDateFormat fdateformat = new SimpleDateFormat("yyyyMMdd");
            String fdate = fdateformat.format(new Date());
            File f;
            while (true) {
                f = new File(LogUtil.getLogDir() + File.separator + fdate + "_" + mNext + ".log");
                if (f.length() >= mLogSize) {
                    ++mNext;
                } else {
                    break;
                }
            }

            return f;
        }

        /**
         * Splits the message into pieces of at most 3000 characters, and each piece becomes its
         * own logcat line with the same tag and throwable.
         */
        private void logConsole(int level, String tag, String msg, Throwable ex) {
            String[] msgItems = StringUtil.split(msg, LOG_ITEM_MAX_LENGTH);

            if (msgItems != null) {
                for (String msgItem : msgItems) {
                    LogUtil.logcat(level, tag, msgItem, ex);
                }
            }
        }

        /**
         * A null item means a timed flush. An item carrying an exception forces a write at once,
         * and other items wait until 30 are buffered. Each write reschedules the flush timer.
         */
        private synchronized void logFile(LogItem item) {
            if (useCoreLibLog)
                return;

            FileWriter fw = null;
            PrintWriter out = null;

            if (item != null) {
                // Builds a line such as "yyyy-MM-dd HH:mm:ss.SSS D/[12](Foo.java:42)#bar : hello"
                // followed by CRLF. File.separator supplies the slash on Android.
                item.printText = DATEFORMAT.format(new Date()) + " " + getLogLevelStr(item.level, true) + File.separator
                        + formatTag(item) + " : " + item.msg + "\r\n";
                mPrintList.add(item);
            }

            if (mPrintList.size() >= SIZE_CACHE || item == null || item.e != null) {
                // 日志写文件的定时器，初始为5秒以后开始执行，之后每隔5秒不断的执行
                Scheduler.removeCallbacks(mFlushTask);
                Scheduler.runOnMainThread(mFlushTask, FLUSH_INTERVAL);
            } else {
                return;
            }

            // A timed flush with nothing buffered ends here.
            if (mPrintList.isEmpty()) {
                return;
            }

            try {
                File logfile = getLogFile();
                boolean exist = logfile.exists();

                fw = new FileWriter(logfile, true);
                out = new PrintWriter(fw);

                // The device header is written only when this write creates the file.
                if (!exist) {
                    writeFileHeader(out);
                }

                for (LogItem litem : mPrintList) {
                    out.print(litem.printText);
                    if (litem.e != null) {
                        litem.e.printStackTrace(out);
                        out.println();
                    }
                }

                // PrintWriter swallows IO errors, so checkError is turned into an exception. Then
                // the buffer is not cleared, and those lines are tried again on the next write.
                if (out.checkError()) {
                    throw new IOException("log write failed");
                }

                android.util.Log.w(TAG, "bufWriter.print:" + mPrintList.size());
                mPrintList.clear();

            } catch (Throwable en) {
                en.printStackTrace();
            } finally {
                IOUtil.safeClose(fw);
                IOUtil.safeClose(out);
            }
        }

        /**
         * Writes app version, device model, OS level, manufacturer, memory, screen size and
         * network type at the top of each new log file.
         */
        private static void writeFileHeader(PrintWriter out) {
            Context ctx = AppContext.get();

            out.println("AppVersion:" + getVersionName(ctx) + " - " + getVersionCode(ctx));
            out.println("Model:" + DeviceUtil.getModel(false));
            out.println("OSVersion:" + "Android" + DeviceUtil.getOSVersion() + ", level:" + DeviceUtil.getAndroidVersionInt());
            out.println("ROM:" + Build.MANUFACTURER);
            out.println("TotalMemory:" + DeviceUtil.getTotalMemory() + "M, isLowMemoryDevice:" + DeviceUtil.isLowMemoryDevice(ctx));
            out.println("MaxMem:" + Runtime.getRuntime().maxMemory() / (1024 * 1024f));
            out.println("Resolution:" + DeviceUtil.getDisplayWidth() + "x" + DeviceUtil.getDisplayHeight());
            out.println("Net:" + NetworkUtil.getNetType(ctx));
        }

        /**
         * Returning false lets the Handler's own handleMessage also run, per the Android callback
         * rules.
         */
        @Override
        public boolean handleMessage(Message msg) {
            if(!(msg.obj instanceof LogItem)) {
                return false;
            }

            LogItem item = (LogItem) msg.obj;
            String logTag = TAG_EXTRA + formatTag(item);
            // The decoded text also replaces item.msg, so the file line shows the same text as
            // logcat.
            String logPrintString = item.msg = StringUtil.decode(item.msg);

            logConsole(item.level, logTag, logPrintString, item.e);

            if (item.level >= LogUtil.sLogFileLevel) {
                logFile(item);
            }

            return false;
        }
    }

    /**
     * Returns a one-letter or full level name, and "" for any level other than the five standard
     * ones.
     */
    private static String getLogLevelStr(int logLevel, boolean isAbbr) {
        if (isAbbr) {
            if (logLevel == android.util.Log.VERBOSE) {
                return "V";
            } else if (logLevel == android.util.Log.DEBUG) {
                return "D";
            } else if (logLevel == android.util.Log.INFO) {
                return "I";
            } else if (logLevel == android.util.Log.WARN) {
                return "W";
            } else if (logLevel == android.util.Log.ERROR) {
                return "E";
            }
        } else {
            if (logLevel == android.util.Log.VERBOSE) {
                return "VERBOSE";
            } else if (logLevel == android.util.Log.DEBUG) {
                return "DEBUG";
            } else if (logLevel == android.util.Log.INFO) {
                return "INFO";
            } else if (logLevel == android.util.Log.WARN) {
                return "WARN";
            } else if (logLevel == android.util.Log.ERROR) {
                return "ERROR";
            }
        }
        return "";
    }

    /**
     * A single message sent from the calling thread to the log thread. printText is filled only
     * when the item is buffered for a file.
     */
    public static class LogItem {
        public StackTraceElement[] stack;
        public String msg;
        public int level;
        public String tag;
        public Throwable e;
        public long tid;
        public String printText;

        private LogItem() {
        }
    }
}
