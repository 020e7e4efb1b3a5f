// Stand-in for the native methods of MNativeLog (no native log library here): Robolectric runs these in their place and they write the log files.
package com.lanvalix.corelib.shadows;

import com.lanvalix.corelib.mlog.MNativeLog;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Instance 0 is the appender opened by appenderOpen; newMLogInstance opens more, one per name
 * prefix. Each writes <logDir>/<prefix>_<yyyyMMdd>.log, starting with the header, and when a file
 * passes the size limit it is split into numbered files (or started over, with overwrite), keeping
 * at most maxFileNum of them.
 */
@Implements(value = MNativeLog.class, isInAndroidSdk = false)
public class ShadowMNativeLog {

    private static final int LEVEL_NONE = 6;
    private static final String LEVEL_CHARS = "VDIWEF";
    private static final long DAY_MS = 24L * 3600 * 1000;

    private static final Map<Long, Appender> appenders = new ConcurrentHashMap<>();
    private static final AtomicLong nextInstance = new AtomicLong(1);

    static final class Appender {
        final String dir;
        final String prefix;
        final String header;
        final int regulation;
        final int maxFileNum;
        volatile int level;
        volatile int mode;
        volatile boolean console;
        volatile long maxFileSize;
        volatile long maxAliveMs;
        private Writer out;
        private File file;
        private long size;

        Appender(MNativeLog.MLogConfig config) {
            dir = config.logDir;
            prefix = config.namePrefix;
            header = config.header;
            regulation = config.regulation;
            maxFileNum = config.maxFileNum;
            level = config.level;
            mode = config.mode;
            console = config.echoConsole;
            maxFileSize = config.maxFileSizeInBytes;
            maxAliveMs = config.cacheDays * DAY_MS;
        }

        synchronized void write(String line) {
            try {
                String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
                File wanted = new File(dir, prefix + "_" + day + ".log");
                if (out == null || !wanted.equals(file)) {
                    open(wanted);
                }
                byte[] bytes = (line + "\n").getBytes(StandardCharsets.UTF_8);
                out.write(line);
                out.write('\n');
                size += bytes.length;
                if (mode == MNativeLog.AppenderModeSync) {
                    out.flush();
                }
                if (maxFileSize > 0 && size > maxFileSize) {
                    rollOver();
                }
            } catch (IOException e) {
                closeQuietly();
            }
        }

        private void open(File target) throws IOException {
            closeQuietly();
            File parent = target.getParentFile();
            parent.mkdirs();
            removeExpired(parent);
            file = target;
            size = target.length();
            out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(target, true), StandardCharsets.UTF_8));
            if (size == 0 && header != null && !header.isEmpty()) {
                out.write(header);
                out.write('\n');
                size = header.getBytes(StandardCharsets.UTF_8).length + 1;
            }
        }

        private void rollOver() throws IOException {
            File current = file;
            closeQuietly();
            if (regulation == MNativeLog.OversizeRegulateOverwrite) {
                current.delete();
            } else {
                String base = current.getName().substring(0, current.getName().length() - 4);
                int n = 1;
                File next;
                while ((next = new File(current.getParentFile(), base + "_" + n + ".log")).exists()) {
                    n++;
                }
                current.renameTo(next);
                removeOldest(current.getParentFile());
            }
        }

        private File[] ownFiles(File folder) {
            File[] files = folder.listFiles((d, name) -> name.startsWith(prefix + "_") && name.endsWith(".log"));
            return files == null ? new File[0] : files;
        }

        private void removeOldest(File folder) {
            if (maxFileNum <= 0) {
                return;
            }
            File[] files = ownFiles(folder);
            Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (int i = 0; i < files.length - maxFileNum; i++) {
                files[i].delete();
            }
        }

        private void removeExpired(File folder) {
            if (maxAliveMs <= 0) {
                return;
            }
            long now = System.currentTimeMillis();
            for (File f : ownFiles(folder)) {
                if (now - f.lastModified() > maxAliveMs) {
                    f.delete();
                }
            }
        }

        synchronized void flush() {
            try {
                if (out != null) {
                    out.flush();
                }
            } catch (IOException e) {
                closeQuietly();
            }
        }

        synchronized void closeQuietly() {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
            out = null;
        }
    }

    private static Appender appender(long instance) {
        return appenders.get(instance);
    }

    @Implementation
    protected static void appenderOpen(MNativeLog.MLogConfig config) {
        Appender old = appenders.put(0L, new Appender(config));
        if (old != null) {
            old.closeQuietly();
        }
    }

    @Implementation
    protected long newMLogInstance(MNativeLog.MLogConfig config) {
        long id = nextInstance.getAndIncrement();
        appenders.put(id, new Appender(config));
        return id;
    }

    @Implementation
    protected long getMLogInstance(String loggerName) {
        for (Map.Entry<Long, Appender> e : appenders.entrySet()) {
            if (e.getKey() != 0 && e.getValue().prefix.equals(loggerName)) {
                return e.getKey();
            }
        }
        return -1;
    }

    @Implementation
    protected void releaseMLogInstance(String loggerName) {
        long id = getMLogInstance(loggerName);
        Appender a = id > 0 ? appenders.remove(id) : null;
        if (a != null) {
            a.closeQuietly();
        }
    }

    @Implementation
    protected static void logWrite(long instance, int level, String tag, String filename, String funcname,
                                   int line, int pid, long tid, long maintid, String log) {
        Appender a = appender(instance);
        if (a == null || level < a.level || level >= LEVEL_NONE) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        a.write("[" + LEVEL_CHARS.charAt(Math.max(level, 0)) + "][" + time + "][" + pid + ", " + tid
                + (tid == maintid ? "*" : "") + "][" + tag + "][" + filename + ", " + funcname + ", " + line
                + "][" + log);
        if (a.console) {
            android.util.Log.println(level <= 1 ? android.util.Log.DEBUG : Math.min(level + 2, android.util.Log.ERROR),
                    tag == null ? "" : tag, log == null ? "" : log);
        }
    }

    @Implementation
    protected void appenderClose() {
        for (Appender a : appenders.values()) {
            a.closeQuietly();
        }
        appenders.clear();
    }

    @Implementation
    protected void appenderFlush(long instance, boolean sync) {
        Appender a = appender(instance);
        if (a != null) {
            a.flush();
        }
    }

    @Implementation
    protected void setMaxAliveTime(long instance, long time) {
        Appender a = appender(instance);
        if (a != null) {
            a.maxAliveMs = time * 1000;
        }
    }

    @Implementation
    protected void setMaxFileSize(long instance, long size) {
        Appender a = appender(instance);
        if (a != null) {
            a.maxFileSize = size;
        }
    }

    @Implementation
    protected void setAppenderMode(long instance, int mode) {
        Appender a = appender(instance);
        if (a != null) {
            a.mode = mode;
        }
    }

    @Implementation
    protected void setConsoleLogOpen(long instance, boolean open) {
        Appender a = appender(instance);
        if (a != null) {
            a.console = open;
        }
    }

    @Implementation
    protected int getLogLevel(long instance) {
        Appender a = appender(instance);
        return a == null ? LEVEL_NONE : a.level;
    }
}
