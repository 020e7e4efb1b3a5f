/*
 * Configures three native-backed subsystems (logging, socket networking and diagnostics) from
 * option builders, and keeps the chosen settings in static fields. setupLogging fixes the log
 * root, the optional cache root, the shared JSON header and the log options. getLogger and
 * prepareLogsForUpload read that state, so setupLogging must run before them. setupSocket passes
 * network options to ConnectionsManager and the native layer, and setupDiagnostic sends diagnostic
 * messages into a tagged log instance. prepareLogsForUpload flushes the logs, then zips the log
 * root plus any extra paths into one archive, either in the calling thread or on the native
 * dispatch queue.
 */
package com.lanvalix.corelib;

import android.content.Context;
import android.os.Handler;

import com.lanvalix.corelib.comm.PlatformComm;
import com.lanvalix.corelib.mdig.MdigLogic;
import com.lanvalix.corelib.mlog.Log;
import com.lanvalix.corelib.mlog.MNativeLog;
import com.lanvalix.corelib.mnet.ConnectionsManager;
import com.lanvalix.corelib.mnet.MNativeNet;
import com.lanvalix.corelib.utils.BaseEvent;
import com.lanvalix.corelib.utils.DispatchQueue;
import com.lanvalix.corelib.utils.LogHeaderInfoUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

public class CoreLibWrapper {

    public static final String LOG_ROOT_DIR = "log";
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the default per-file limit copied into
     * maxLogFileSizeInBytes.
     */
    public static final long MaxLogFileSize = 5 * 1024 * 1024;
    public static final int MaxLogFileNum = 10;
    /**
     * Result codes of prepareLogsForUpload: 1 when the target zip exists and overriding is off, 2
     * when any Throwable is caught while zipping.
     */
    public static final int PREPARE_RESULT_OK = 0;
    public static final int PREPARE_RESULT_OUTPUT_ZIP_FILE_ALREADY_EXIST = 1;
    public static final int PREPARE_RESULT_SYSTEM = 2;

    /**
     * Default cacheDays for LogSetupOptions.
     */
    private static final int MaxLogCacheDays = 0;
    /**
     * Subdirectory under the log root, and file name prefix, for the appender that setupLogging
     * opens.
     */
    public static final String NATIVE_SOCKET_LOG_DIR = "corelib";
    public static final String NATIVE_SOCKET_LOG_PREFIX = "socket";

    /**
     * Set by setupLogging and read by getLogger and prepareLogsForUpload; it stays null until
     * setupLogging has run.
     */
    private static String logRootDir;
    /**
     * Only assigned when LogSetupOptions supplies a cache dir, so a later setup without one keeps
     * the earlier value.
     */
    private static String cacheRootDir;
    private static String logHeaderString;
    private static SocketSetupOptions socketOptions;
    private static LogSetupOptions logOptions;

    public interface LogPrepareCallback {
        void onLogPrepared(int result);
    }

    /**
     * Defaults from defaultOptions are an empty extra-path list and overrideOldZipFile true; the
     * builder methods return this so calls can be chained.
     */
    public static final class PrepareOptions {
        public boolean overrideOldZipFile;
        public List<String> extraFilepath;

        private PrepareOptions() {
        }

        public static PrepareOptions defaultOptions() {
            PrepareOptions options = new PrepareOptions();
            options.extraFilepath = new ArrayList<>();
            options.overrideOldZipFile = true;
            return options;
        }

        /**
         * Paths are only checked when zipping: prepareLogsForUpload skips any that do not exist at
         * that time.
         */
        public PrepareOptions addExternalFilepath(String path) {
            extraFilepath.add(path);
            return this;
        }
        public PrepareOptions addExternalFilepath(Collection<String> paths) {
            extraFilepath.addAll(paths);
            return this;
        }
        public PrepareOptions setOverrideOldZipFile(boolean override) {
            overrideOldZipFile = override;
            return this;
        }
    }

    /**
     * Holds the settings that setupLogging and getLogger copy field by field into an
     * MNativeLog.MLogConfig.
     */
    public static final class LogSetupOptions {
        private AppInfoProvider appInfoProvider;
        private int appenderMode;
        private int level;
        private boolean echoConsole;
        private boolean fullClassName;
        private int maxFiles;
        private int regulation;
        private int cacheDays;
        private long maxLogFileSizeInBytes;
        private String rootDir;
        private String cacheDir;

        /**
         * The returned map is stored under the "application" key of the JSON log header.
         */
        public interface AppInfoProvider {
            Map<String, Object> getAppInfo(Context appContext);
        }

        private LogSetupOptions() { }

        /**
         * The defaults are level 1, asynchronous appender (mode 0), no overwrite on oversize
         * (regulation 1), at most 10 files of 5 MB each, and echo to the console. A null rootDir
         * makes setupLogging use <filesDir>/log.
         */
        public static LogSetupOptions defaultOptions() {
            LogSetupOptions options = new LogSetupOptions();
            options.level = 1;
            options.rootDir = null;
            options.cacheDir = null;
            options.appenderMode = 0;
            options.maxFiles = MaxLogFileNum;
            options.regulation = 1;
            options.cacheDays = MaxLogCacheDays;
            options.maxLogFileSizeInBytes = MaxLogFileSize;
            options.echoConsole = true;
            options.fullClassName = false;
            return options;
        }



        private LogSetupOptions setMaxCacheDays(int days) {
            cacheDays = days;
            return this;
        }
        public LogSetupOptions setAppInfoProvider(AppInfoProvider provider) {
            appInfoProvider = provider;
            return this;
        }
        public LogSetupOptions setAppenderAsync(boolean async) {
            // true maps to mode 0 and false to mode 1, which matches the default of 0 for async.
            appenderMode = async ? 0 : 1;
            return this;
        }
        public LogSetupOptions setCacheDir(String cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }
        public LogSetupOptions setEchoConsole(boolean echo) {
            this.echoConsole = echo;
            return this;
        }
        public LogSetupOptions setFullClassName(boolean fullName) {
            this.fullClassName = fullName;
            return this;
        }
        public LogSetupOptions setLevel(int level) {
            this.level = level;
            return this;
        }
        public LogSetupOptions setMaxFiles(int count) {
            this.maxFiles = count;
            return this;
        }
        public LogSetupOptions setMaxLogFileSizeInBytes(long size) {
            this.maxLogFileSizeInBytes = size;
            return this;
        }
        public LogSetupOptions setOverwriteWhenOversize(boolean overwrite) {
            // true maps to regulation 0 and false to 1, so the default of 1 means no overwrite.
            regulation = overwrite ? 0 : 1;
            return this;
        }
        public LogSetupOptions setRootDir(String rootPath) {
            rootDir = rootPath;
            return this;
        }
    }

    /**
     * setupSocket applies these settings. By default it uses IPv4, uid 0 and header version 1,
     * does not start the connection, and does not call back on the main thread.
     */
    public static final class SocketSetupOptions {
        private int headerVersion;
        private long uid;
        private boolean useIpV6;
        private boolean startOnSetup = false;
        private boolean callbackOnMainThread = false;
        private ConnectionsManager.Delegate delegate;

        private SocketSetupOptions() { }

        public static SocketSetupOptions defaultOptions() {
            SocketSetupOptions options = new SocketSetupOptions();
            options.useIpV6 = false;
            options.uid = 0;
            options.headerVersion = 1;
            options.startOnSetup = false;
            options.callbackOnMainThread = false;
            return options;
        }

        public SocketSetupOptions setCallbackOnMainThread(boolean set) {
            callbackOnMainThread = set;
            return this;
        }
        public SocketSetupOptions setDelegate(ConnectionsManager.Delegate d) {
            delegate = d;
            return this;
        }
        public SocketSetupOptions setHeaderVersion(int version) {
            headerVersion = version;
            return this;
        }
        public SocketSetupOptions setStartOnSetup(boolean start) {
            startOnSetup = start;
            return this;
        }
        public SocketSetupOptions setUid(long u) {
            uid = u;
            return this;
        }
        public SocketSetupOptions setUseIpV6(boolean useIpv6) {
            useIpV6 = useIpv6;
            return this;
        }
    }

    /**
     * The tag names the log instance that receives diagnostic callback messages in
     * setupDiagnostic.
     */
    public static final class DiagnosticSetupOptions {
        private String tag;
        private DiagnosticSetupOptions() { }

        public static DiagnosticSetupOptions defaultOptions() {
            DiagnosticSetupOptions options = new DiagnosticSetupOptions();
            options.tag = "mdig";
            return options;
        }
    }

    /**
     * Shuts down the connection manager first and then flushes the logs, so messages logged during
     * cleanup are also written.
     */
    public static void cleanup(Context context) {
        ConnectionsManager.getInstance().cleanup(context);
        flushAllLogs();
    }

    /**
     * Uses default options for all three subsystems. The null check here also protects
     * setupDiagnostic, which calls context.getMainLooper() without checking for null.
     */
    public static void easySetup(Context context) {
        if (context == null) {
            return;
        }
        setupLogging(context, LogSetupOptions.defaultOptions());
        setupSocket(context, SocketSetupOptions.defaultOptions());
        setupDiagnostic(context, DiagnosticSetupOptions.defaultOptions());
    }

    public static void flushAllLogs() {
        // Flushes the native appender through id 0, the same id setupLogging configures, and then
        // flushes every instance kept by Log.
        MNativeLog mLog = new MNativeLog();
        mLog.appenderFlush(0, false);
        Log.flushAll();
    }

    /**
     * Serializes the header map with JSONObject. If that throws, the exception text becomes the
     * header, so a string is always returned.
     */
    private static String getLogHeader(Context context, Map<String, Object> map) {
        String header;
        try {
            JSONObject jsonObject = new JSONObject(map);
            header = jsonObject.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            header = e.toString();
        }
        return header;
    }

    /**
     * Reuses an open instance for the tag if there is one; otherwise it opens a new one with the
     * shared header and logOptions. Example: logRootDir ".../files/log", logDir "net" and tag
     * "http" give log dir ".../files/log/net" with files prefixed "http". logRootDir and
     * logOptions must already be set by setupLogging.
     */
    public static Log.LogInstance getLogger(String logDir, String tag) {
        Log.LogInstance ins = Log.getLogInstance(tag);
        if (ins == null) {
            String logDirPath = new File(logRootDir, logDir).getAbsolutePath();
            // An empty cache path means no cache directory is used; one is set only when a
            // non-empty cache root exists.
            String cacheDirPath = "";
            if (cacheRootDir != null && !cacheRootDir.isEmpty()) {
                cacheDirPath = new File(cacheRootDir, logDir).getAbsolutePath();
            }

            MNativeLog.MLogConfig conf = new MNativeLog.MLogConfig();
            conf.level = logOptions.level;
            conf.mode = logOptions.appenderMode;
            conf.cacheDir = cacheDirPath;
            conf.logDir = logDirPath;
            conf.namePrefix = tag;
            conf.header = logHeaderString;
            conf.cacheDays = logOptions.cacheDays;
            conf.maxFileNum = logOptions.maxFiles;
            conf.regulation = logOptions.regulation;
            conf.maxFileSizeInBytes = logOptions.maxLogFileSizeInBytes;
            conf.fullClassName = logOptions.fullClassName;
            conf.echoConsole = logOptions.echoConsole;
            ins = Log.openLogInstance(conf);
        }
        return ins;
    }

    /**
     * Flushes first so that buffered lines reach the files before they are read. With null options
     * an existing zip is not replaced (the method returns 1) and no extra paths are added.
     */
    public static int prepareLogsForUpload(Context context, String outputZipFilePath, PrepareOptions options) {
        flushAllLogs();
        int result = PREPARE_RESULT_OK;
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zos = null;
        try {
            File outputZip = new File(outputZipFilePath);
            if (outputZip.exists()) {
                if (options != null && options.overrideOldZipFile) {
                    outputZip.delete();
                } else {
                    return PREPARE_RESULT_OUTPUT_ZIP_FILE_ALREADY_EXIST;
                }
            }
            fileOutputStream = new FileOutputStream(outputZipFilePath);
            zos = new ZipOutputStream(fileOutputStream);
            File file2zip = new File(logRootDir);
            // The output's absolute path is passed as the path to exclude, so a zip written inside
            // the log root is not added to itself. Entries are rooted at the folder name, e.g.
            // "log/...".
            zipFile(file2zip, file2zip.getName(), zos, outputZip.getAbsolutePath());
            if (options != null && !options.extraFilepath.isEmpty()) {
                for (String path : options.extraFilepath) {
                    File extraFile = new File(path);
                    if (extraFile.exists()) {
                        zipFile(extraFile, extraFile.getName(), zos, outputZip.getAbsolutePath());
                    }
                }
            }
            // Closing explicitly lets a failure while finishing the archive reach the catch and
            // return 2. The quiet closes in finally then act on streams that are already closed.
            zos.close();
            fileOutputStream.close();
        } catch (Throwable e) {
            result = PREPARE_RESULT_SYSTEM;
            e.printStackTrace();
        } finally {
            closeQuietly(zos);
            closeQuietly(fileOutputStream);
        }
        return result;
    }

    /**
     * Ignores null and only prints an IOException, so cleanup in finally cannot replace the
     * method's result.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void prepareLogsForUploadAsync(final Context context,
                                                 final String outputZipFilePath,
                                                 final PrepareOptions options,
                                                 final LogPrepareCallback callback) {
        // The callback is called inside the posted runnable, so it runs on the nativeQueue thread
        // and not on the caller's thread.
        DispatchQueue.nativeQueue.postRunnable(() -> {
            int res = prepareLogsForUpload(context, outputZipFilePath, options);
            if (callback != null) {
                callback.onLogPrepared(res);
            }
        });
    }

    public static void setupDiagnostic(Context context, DiagnosticSetupOptions options) {
        // PlatformComm gets a Handler on the app's main looper. Each diagnostic message is then
        // logged at debug level to the instance named by options.tag.
        PlatformComm.init(context, new Handler(context.getMainLooper()));
        MdigLogic.setCallback((result, msg) -> {
            MNativeLog.getLogInstance(options.tag).d(msg);
        });

        BaseEvent.onCreate();

    }

    /**
     * A null context returns without changing any state. Null options fall back to defaultOptions.
     */
    public static void setupLogging(Context context, LogSetupOptions options) {
        if (context == null) {
            return;
        }
        if (options == null) {
            options = LogSetupOptions.defaultOptions();
        }

        if (options.rootDir == null) {
            logRootDir = new File(context.getFilesDir().getPath(), LOG_ROOT_DIR).getAbsolutePath();
        } else {
            logRootDir = options.rootDir;
        }

        if (options.cacheDir != null) {
            cacheRootDir = options.cacheDir;
        }

        logOptions = options;

        // The appender writes to <logRoot>/corelib, e.g. ".../files/log/corelib", with files
        // prefixed "socket".
        String logDirPath = new File(logRootDir, NATIVE_SOCKET_LOG_DIR).getAbsolutePath();
        String cacheDirPath = "";
        if (cacheRootDir != null && !cacheRootDir.isEmpty()) {
            cacheDirPath = new File(cacheRootDir, NATIVE_SOCKET_LOG_DIR).getAbsolutePath();
        }

        // The "application" key is always added. It holds an empty map when there is no provider
        // or the provider returns null or an empty map.
        Map<String, Object> infoMap = LogHeaderInfoUtils.getHeaders(context);
        Map<String, Object> app = new HashMap<>();
        if (options.appInfoProvider != null) {
            Map<String, Object> m = options.appInfoProvider.getAppInfo(context.getApplicationContext());
            if (m != null && !m.isEmpty()) {
                app.putAll(m);
            }
        }
        infoMap.put("application", app);

        // Kept static so that every instance getLogger opens later writes the same header.
        logHeaderString = getLogHeader(context, infoMap);
        MNativeLog.MLogConfig conf = new MNativeLog.MLogConfig();
        conf.level = options.level;
        conf.mode = options.appenderMode;
        conf.regulation = options.regulation;
        conf.logDir = logDirPath;
        conf.cacheDir = cacheDirPath;
        conf.header = logHeaderString;
        conf.namePrefix = NATIVE_SOCKET_LOG_PREFIX;
        conf.cacheDays = options.cacheDays;
        conf.maxFileNum = options.maxFiles;
        conf.maxFileSizeInBytes = options.maxLogFileSizeInBytes;
        conf.echoConsole = options.echoConsole;

        // The appender is opened before id 0 gets its file size and console settings. Only then is
        // MNativeLog installed as the Log implementation.
        MNativeLog.appenderOpen(conf);
        MNativeLog mlog = new MNativeLog();
        mlog.setMaxFileSize(0, conf.maxFileSizeInBytes);
        mlog.setConsoleLogOpen(0, conf.echoConsole);
        Log.setLogImpl(new MNativeLog());
    }

    /**
     * A null context returns without setup. The options are stored and the native net layer is
     * initialised before ConnectionsManager is configured.
     */
    public static void setupSocket(Context context, SocketSetupOptions options) {
        if (context == null) {
            return;
        }
        if (options == null) {
            options = SocketSetupOptions.defaultOptions();
        }

        socketOptions = options;
        MNativeNet.init(context);

        // The delegate, IP version, header version, uid and callback thread are all applied before
        // the optional start, so a started connection already uses them.
        ConnectionsManager.getInstance().setDelegate(socketOptions.delegate);
        ConnectionsManager.native_useIpv6(socketOptions.useIpV6);
        ConnectionsManager.native_setHeaderVersion(socketOptions.headerVersion);
        ConnectionsManager.native_setUin(socketOptions.uid);
        ConnectionsManager.getInstance().setCallbackOnMainThread(socketOptions.callbackOnMainThread);
        if (socketOptions.startOnSetup) {
            ConnectionsManager.getInstance().start(context);
        }
    }

    /**
     * Walks the tree depth-first and skips hidden files and folders. A folder gets an entry ending
     * in "/", and each child is named parent + "/" + child, e.g. "log/corelib/socket.log". Any
     * file whose absolute path equals excludeFilePath is not added.
     */
    private static void zipFile(File file2zip, String outputEntryName, ZipOutputStream zos, String excludeFilePath) throws IOException {
        if (file2zip.isHidden()) {
            return;
        }

        if (file2zip.isDirectory()) {
            if (outputEntryName.endsWith("/")) {
                zos.putNextEntry(new ZipEntry(outputEntryName));
            } else {
                zos.putNextEntry(new ZipEntry(outputEntryName + "/"));
            }
            zos.closeEntry();
            File[] files = file2zip.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getAbsolutePath().equals(excludeFilePath)) {
                        continue;
                    }
                    zipFile(file, outputEntryName + "/" + file.getName(), zos, excludeFilePath);
                }
            }
        } else {
            // Copies the file in 1 KB chunks until read returns -1. The entry is finished by the
            // next putNextEntry or by closing the stream, and the input is closed even if writing
            // fails.
            FileInputStream fis = new FileInputStream(file2zip);
            try {
                ZipEntry ze = new ZipEntry(outputEntryName);
                zos.putNextEntry(ze);
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = fis.read(buffer)) >= 0) {
                    zos.write(buffer, 0, len);
                }
            } finally {
                fis.close();
            }
        }
    }
}
