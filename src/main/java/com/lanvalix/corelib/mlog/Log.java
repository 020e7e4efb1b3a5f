/*
 * Provides a static logging facade whose output goes through a swappable LogImpl backend, with
 * named LogInstance loggers kept in a concurrent registry keyed by MLogConfig.namePrefix. The
 * built-in backend sends only tag and text to android.util.Log and filters them by the static
 * level field, while another LogImpl set through setLogImpl receives every argument. Each
 * LogInstance call reads the static logImpl at call time, asks it for the level, formats the
 * message with its LogFormatter and context map, walks the stack to find the caller, and passes
 * caller class, method, line, pid and thread ids to the backend. LogInstance constructors ask the
 * backend current at that moment for a handle, so setLogImpl should run before openLogInstance;
 * otherwise handles from one backend are later passed to another.
 */
package com.lanvalix.corelib.mlog;

import android.os.Looper;
import android.os.Process;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * @ClassName: Log
 * 日志通过 LogImpl 输出, 默认实现为 android.util.Log, 可通过 setLogImpl 替换为 C++ 日志实现
 * LogInstance 以 LogImpl 返回的日志级别为准
 * 日志级别:
 * VERBOSE = 0 ;
 * DEBUG = 1 ;
 * INFO = 2 ;
 * WARNING = 3 ;
 * ERROR = 4 ;
 * FATAL = 5 ;
 * NONE = 6
 * @Description: Java 输出日志工具
 */
@SuppressWarnings("unused")
public class Log {

    public static final String TAG = "libx.corelib.log";

    /**
     * Levels rise with severity: a message is emitted only when the instance's level is less than
     * or equal to the message level, so level 2 passes i, w, e and f but drops v and d.
     */
    public static final int LEVEL_VERBOSE = 0 ;// VERBOSE
    public static final int LEVEL_DEBUG = 1 ;// DEBUG
    public static final int LEVEL_INFO = 2 ;// INFO
    public static final int LEVEL_WARNING= 3 ;// WARNING
    public static final int LEVEL_ERROR = 4 ;// ERROR
    public static final int LEVEL_FATAL = 5 ;// FATAL
    public static final int LEVEL_NONE = 6 ;// NONE

    /**
     * Threshold used only by the built-in backend; it starts at LEVEL_NONE (6), so every check
     * such as 6 <= LEVEL_FATAL (5) fails, and no shown method assigns it.
     */
    private static int level = LEVEL_NONE ;

    /**
     * Built-in backend: handle methods return 0 and the setup and flush calls do nothing. Its
     * print methods ignore the handle, file, function, line, pid and thread arguments.
     */
    private static final LogImpl debugLog = new LogImpl() {
        @Override
        public long getMLogInstance(String loggerName) {
            return 0;
        }

        @Override
        public void releaseMLogInstance(String loggerName) {
            //DO NOTHING
        }

        @Override
        public long openLogInstance(MNativeLog.MLogConfig mLogConfig) {
            return 0;
        }

        @Override
        public void appenderFlush(long logInstancePtr , boolean sync) {
            // DO NOTHING
        }

        @Override
        public void appenderClose() {
            // DO NOTHING
        }

        @Override
        public void setMaxAliveTime(long logInstancePtr , long time) {
            //DO NOTHING
        }

        @Override
        public void setMaxFileSize(long logInstancePtr , long size) {
            //DO NOTHING
        }

        @Override
        public void setAppenderMode(long logInstancePtr , int mode) {
            //DO NOTHING
        }

        @Override
        public void setConsoleLogOpen(long logInstancePtr , boolean open) {
            //DO NOTHING
        }

        @Override
        public int getLogLevel(long logInstancePtr) {
            // Ignores the handle, so every LogInstance on this backend reports the same static
            // level.
            return Log.level ;
        }

        @Override
        public void v(long logInstancePtr ,String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
            if(level <= LEVEL_VERBOSE) {
                android.util.Log.v(tag,log);
            }
        }

        @Override
        public void d(long logInstancePtr ,String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
            if(level <= LEVEL_DEBUG){
                android.util.Log.d(tag,log);
            }
        }

        @Override
        public void i(long logInstancePtr ,String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
            if(level <= LEVEL_INFO) {
                android.util.Log.i(tag,log);
            }
        }

        @Override
        public void w(long logInstancePtr ,String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
            if(level <= LEVEL_WARNING) {
                android.util.Log.w(tag,log);
            }
        }

        @Override
        public void e(long logInstancePtr ,String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
            if(level <= LEVEL_ERROR) {
                android.util.Log.e(tag,log);
            }
        }

        @Override
        public void f(long logInstancePtr ,String tag, String filename, String funcname, int line, int pid, long tid, long maintid, String log) {
            // Fatal messages have no separate android.util.Log priority here, so they are written
            // at error priority after passing the LEVEL_FATAL check.
            if(level <= LEVEL_FATAL) {
                android.util.Log.e(tag,log);
            }
        }
    } ;

    /**
     * Current backend, read on every LogInstance call rather than captured at open; if set to
     * null, each LogInstance method skips its work and getLogLevel reports LEVEL_NONE.
     */
    private static LogImpl logImpl = debugLog ;

    /**
     * Registry of opened loggers keyed by namePrefix; ConcurrentHashMap rejects null keys, so a
     * null name or prefix throws NullPointerException here.
     */
    private static final ConcurrentHashMap<String , LogInstance> sLogInstanceMap
            = new ConcurrentHashMap<>();

    /**
     * Removes the logger, asks the backend to release it by name, and sets the removed object's
     * handle to -1 so its later calls do nothing. Copies made earlier with withTag or withContext
     * hold their own copy of the handle and are not disabled. With a null backend the entry stays
     * in the map.
     */
    public static void closeLogInstance(final String name){
        if(logImpl != null && sLogInstanceMap.containsKey(name)){
            LogInstance l = sLogInstanceMap.remove(name);
            logImpl.releaseMLogInstance(name);
            if(l != null){
                l.mLogInstancePtr = -1;
            }
        }
    }

    public static void flushAll(){
        // Asynchronous flush (sync false) of each registered logger; copies are not in the map and
        // are not visited.
        for (Map.Entry<String , LogInstance> e : sLogInstanceMap.entrySet()){
            e.getValue().appenderFlush();
        }
    }

    public static LogImpl getLogImpl(){
        return logImpl ;
    }

    public static LogInstance getLogInstance(final String name){
        // Returns null for an unknown name.
        return (sLogInstanceMap.containsKey(name)) ? sLogInstanceMap.get(name) : null ;
    }

    /**
     * Synchronized so two threads opening the same prefix cannot both create a logger. When the
     * prefix already exists the stored logger is returned and the new config is ignored, including
     * its level and fullClassName.
     */
    public static synchronized LogInstance openLogInstance(final MNativeLog.MLogConfig config){
        if(sLogInstanceMap.containsKey(config.namePrefix)){
            return sLogInstanceMap.get(config.namePrefix);
        }
        LogInstance l = new LogInstance(config);
        sLogInstanceMap.put(config.namePrefix , l);
        return l ;
    }


    /**
     * Affects loggers already opened as well, because they read this field on each call; their
     * handles still come from the previous backend.
     */
    public static void setLogImpl(LogImpl logImpl){
        Log.logImpl = logImpl ;
    }

    /**
     * format merges the context map with a printf-style message; formatTrace does the same and
     * appends the throwable's stack trace.
     */
    public interface LogFormatter {
        String format(final Map<String,Object> map , final String fmt , Object... args) ;
        String formatTrace(final Map<String,Object> map , final Throwable t , final String fmt , Object... args) ;
    }

    /**
     * Backend contract: openLogInstance returns a long handle that LogInstance passes back to
     * every later call; v through f also receive the caller's class, method, line, pid, thread id
     * and main thread id.
     */
    public interface LogImpl {
        long getMLogInstance(final String loggerName);
        void releaseMLogInstance(final String loggerName) ;
        long openLogInstance(final MNativeLog.MLogConfig mLogConfig) ;
        void appenderFlush(final long logInstancePtr , boolean sync) ;
        void appenderClose() ;
        void setMaxAliveTime(final long logInstancePtr , final long time) ;
        void setMaxFileSize(final long logInstancePtr , final long size) ;
        void setAppenderMode(final long logInstancePtr , final int mode) ;//0Async/1Sync
        void setConsoleLogOpen(final long logInstancePtr , final boolean open) ;
        int getLogLevel(final long logInstancePtr) ;
        void v(final long logInstancePtr ,final String tag, final String filename, final String funcname, final int line, final int pid, final long tid, final long maintid, final String log);
        void d(final long logInstancePtr ,final String tag, final String filename, final String funcname, final int line, final int pid, final long tid, final long maintid, final String log);
        void i(final long logInstancePtr ,final String tag, final String filename, final String funcname, final int line, final int pid, final long tid, final long maintid, final String log);
        void w(final long logInstancePtr ,final String tag, final String filename, final String funcname, final int line, final int pid, final long tid, final long maintid, final String log);
        void e(final long logInstancePtr ,final String tag, final String filename, final String funcname, final int line, final int pid, final long tid, final long maintid, final String log) ;
        void f(final long logInstancePtr ,final String tag, final String filename, final String funcname, final int line, final int pid, final long tid, final long maintid, final String log) ;
    }

    /**
     * Logger bound to a backend handle, tag, context map and formatter. A handle of -1 disables
     * every method.
     */
    public static class LogInstance {

        /**
         * Used only by openLogInstance. With a null backend the handle stays -1 and prefix and
         * fullClassName keep their defaults.
         */
        private LogInstance(final MNativeLog.MLogConfig config){
            if(logImpl != null){
                mLogInstancePtr = logImpl.openLogInstance(config);
                mPrefix = config.namePrefix ;
                fullClassName = config.fullClassName ;
            }
        }

        /**
         * Leaves the handle at -1, so the object logs nothing until mLogInstancePtr is assigned,
         * as MNativeLog.getLogInstance does with 0.
         */
        public LogInstance(){}

        /**
         * Mutates this logger's own context; the map rejects null keys or values with
         * NullPointerException. withContext leaves this logger unchanged.
         */
        public LogInstance addContext(final String key , final Object value){
            this.logContext.put(key , value);
            return this ;
        }

        public void appenderFlush(){
            if(logImpl != null && mLogInstancePtr != -1) {
                logImpl.appenderFlush(mLogInstancePtr, false);
            }
        }

        public void appenderFlushSync(){
            if(logImpl != null && mLogInstancePtr != -1) {
                logImpl.appenderFlush(mLogInstancePtr, true);
            }
        }

        public LogInstance clearContext(){
            this.logContext.clear();
            return this ;
        }

        /**
         * The level check comes first, so formatting and the stack walk are skipped for dropped
         * messages: with backend level 2, 2 <= LEVEL_DEBUG (1) is false and nothing runs. When no
         * caller frame is found, class and method are empty and line is -1.
         */
        public void d(String fmt , Object... args){
            if(logImpl != null && getLogLevel() <= LEVEL_DEBUG && mLogInstancePtr != -1) {
                String content = logFormatter.format(logContext, fmt, args);
                StackTraceElement stackTraceElement = getStackInfo();
                String className = stackTraceElement != null ? getClassName(stackTraceElement) : "";
                String methodName = stackTraceElement != null ? stackTraceElement.getMethodName() : "";
                int lineNumber = stackTraceElement != null ? stackTraceElement.getLineNumber() : -1;
                // Sends this process id, the calling thread's id and the main looper thread's id,
                // letting the backend tell main-thread messages apart.
                logImpl.d(mLogInstancePtr, this.mTag, className, methodName, lineNumber, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), content);
            }
        }

        public void e(String fmt , Object... args){
            if(logImpl != null &&  getLogLevel() <= LEVEL_ERROR && mLogInstancePtr != -1) {
                String content = logFormatter.format(logContext, fmt, args);
                StackTraceElement stackTraceElement = getStackInfo();
                String className = stackTraceElement != null ? getClassName(stackTraceElement) : "";
                String methodName = stackTraceElement != null ? stackTraceElement.getMethodName() : "";
                int lineNumber = stackTraceElement != null ? stackTraceElement.getLineNumber() : -1;
                logImpl.e(mLogInstancePtr, this.mTag, className, methodName, lineNumber, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), content);
            }
        }

        /**
         * Formats with an empty format and no arguments, so the text is only the context prefix,
         * two spaces and the stack trace.
         */
        public void e(Throwable t){
            if(logImpl != null &&  getLogLevel() <= LEVEL_ERROR && mLogInstancePtr != -1) {
                String content = logFormatter.formatTrace(logContext, t, "");
                StackTraceElement stackTraceElement = getStackInfo();
                String className = stackTraceElement != null ? getClassName(stackTraceElement) : "";
                String methodName = stackTraceElement != null ? stackTraceElement.getMethodName() : "";
                int lineNumber = stackTraceElement != null ? stackTraceElement.getLineNumber() : -1;
                logImpl.e(mLogInstancePtr, this.mTag, className, methodName, lineNumber, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), content);
            }
        }

        public void e(Throwable t , String fmt , Object... args){
            if(logImpl != null &&  getLogLevel() <= LEVEL_ERROR && mLogInstancePtr != -1) {
                String content = logFormatter.formatTrace(logContext, t, fmt, args);
                StackTraceElement stackTraceElement = getStackInfo();
                String className = stackTraceElement != null ? getClassName(stackTraceElement) : "";
                String methodName = stackTraceElement != null ? stackTraceElement.getMethodName() : "";
                int lineNumber = stackTraceElement != null ? stackTraceElement.getLineNumber() : -1;
                logImpl.e(mLogInstancePtr, this.mTag, className, methodName, lineNumber, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), content);
            }
        }

        public void f(String fmt , Object... args){
            if(logImpl != null &&  getLogLevel() <= LEVEL_FATAL && mLogInstancePtr != -1) {
                String content = logFormatter.format(logContext, fmt, args);
                StackTraceElement stackTraceElement = getStackInfo();
                String className = stackTraceElement != null ? getClassName(stackTraceElement) : "";
                String methodName = stackTraceElement != null ? stackTraceElement.getMethodName() : "";
                int lineNumber = stackTraceElement != null ? stackTraceElement.getLineNumber() : -1;
                logImpl.f(mLogInstancePtr, this.mTag, className, methodName, lineNumber, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), content);
            }

        }

        /**
         * Returns LEVEL_NONE (6) without a backend or handle, which fails every check because the
         * highest message level is LEVEL_FATAL (5).
         */
        public int getLogLevel(){
            return (logImpl != null && mLogInstancePtr != -1) ? logImpl.getLogLevel(this.mLogInstancePtr) : LEVEL_NONE;
        }

        public void i(String fmt , Object... args){
            if(logImpl != null &&  getLogLevel() <= LEVEL_INFO && mLogInstancePtr != -1) {
                String content = logFormatter.format(logContext, fmt, args);
                StackTraceElement stackTraceElement = getStackInfo();
                String className = stackTraceElement != null ? getClassName(stackTraceElement) : "";
                String methodName = stackTraceElement != null ? stackTraceElement.getMethodName() : "";
                int lineNumber = stackTraceElement != null ? stackTraceElement.getLineNumber() : -1;
                logImpl.i(mLogInstancePtr, this.mTag, className, methodName, lineNumber, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), content);
            }

        }

        public LogInstance removeContext(final String key){
            this.logContext.remove(key);
            return this ;
        }

        public void setConsoleLogOpen(boolean open){
            if(logImpl != null &&  mLogInstancePtr != -1) {
                logImpl.setConsoleLogOpen(mLogInstancePtr,open);
            }
        }

        public LogInstance setTag(final String tag){
            this.mTag = tag ;
            return this ;
        }

        public void v(String fmt , Object... args){
            if(logImpl != null &&  getLogLevel() <= LEVEL_VERBOSE && mLogInstancePtr != -1) {
                String content = logFormatter.format(logContext, fmt, args);
                StackTraceElement stackTraceElement = getStackInfo();
                String className = stackTraceElement != null ? getClassName(stackTraceElement) : "";
                String methodName = stackTraceElement != null ? stackTraceElement.getMethodName() : "";
                int lineNumber = stackTraceElement != null ? stackTraceElement.getLineNumber() : -1;

                logImpl.v(mLogInstancePtr,
                        this.mTag,
                        className,
                        methodName,
                        lineNumber,
                        Process.myPid(),
                        Thread.currentThread().getId(),
                        Looper.getMainLooper().getThread().getId(),
                        content
                );
            }
        }

        public void w(String fmt , Object... args){
            if(logImpl != null &&  getLogLevel() <= LEVEL_WARNING && mLogInstancePtr != -1) {
                String content = logFormatter.format(logContext, fmt, args);
                StackTraceElement stackTraceElement = getStackInfo();
                String className = stackTraceElement != null ? getClassName(stackTraceElement) : "";
                String methodName = stackTraceElement != null ? stackTraceElement.getMethodName() : "";
                int lineNumber = stackTraceElement != null ? stackTraceElement.getLineNumber() : -1;
                logImpl.w(mLogInstancePtr, this.mTag, className, methodName, lineNumber, Process.myPid(), Thread.currentThread().getId(), Looper.getMainLooper().getThread().getId(), content);
            }

        }

        /**
         * Returns a copy with the extra entry; the original is unchanged. A null or empty key is
         * ignored, but a null value throws NullPointerException from the map.
         */
        public LogInstance withContext(final String key , final Object value){
            LogInstance l = makeCopy();
            if(key != null && !key.isEmpty()) {
                l.logContext.put(key, value);
            }
            return l ;
        }
        /**
         * Copy with all entries of extra added over the existing ones; a map holding a null key or
         * value throws NullPointerException.
         */
        public LogInstance withContext(final Map<String,Object> extra){
            LogInstance l = makeCopy();
            if (extra != null && !extra.isEmpty()) {
                l.logContext.putAll(extra);
            }
            return l ;
        }

        /**
         * Copy with the tag replaced; a null tag is stored as-is.
         */
        public LogInstance withTag(final String tag){
            LogInstance l = makeCopy();
            l.mTag = tag ;
            return l ;
        }

        /**
         * Picks the frame of the code that called the logger. In a trace whose first frame outside
         * LogInstance is at index 4, getStackOffset returns 3 and methodOffset 1 selects index 4.
         * An index past the end gives null, so the caller fields fall back to empty values.
         */
        private StackTraceElement getStackInfo(){
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            int offset = this.getStackOffset(elements ) + this.methodOffset;
            return (offset < elements.length) ? elements[offset] : null;
        }

        /**
         * Without fullClassName the package is cut at the last dot: "a.b.Outer$Inner" becomes
         * "Outer$Inner". A name with no dot is returned whole, and an empty name gives "".
         */
        private String getClassName(final StackTraceElement stackTraceElement) {
            if(stackTraceElement != null && !"".equals(stackTraceElement.getClassName())){
                String className = stackTraceElement.getClassName() ;
                String result = className ;
                if (!this.fullClassName) {
                    int lastIndex = className.lastIndexOf(".");
                    if (lastIndex >= 0) {
                        result = className.substring(lastIndex + 1);
                    }
                }
                return result ;
            }
            return "" ;
        }

        /**
         * Starts at index 3, past the frames used to capture the trace. It returns one less than
         * the index of the first frame outside LogInstance, so methodOffset 1 lands on that frame.
         * If no such frame exists it returns -1.
         */
        private static int getStackOffset(StackTraceElement[] trace) {
            for(int i = 3; i < trace.length; i++) {
                StackTraceElement e = trace[i];
                if(!e.getClassName().equals(LogInstance.class.getName())) {
                    return i - 1;
                }
            }
            return -1;
        }

        private String mPrefix = null;

        private String mTag = "";


        /**
         * Added to the stack offset; raising it skips further frames, such as a wrapper that calls
         * this logger.
         */
        public int methodOffset = 1;

        private LogInstance newLogger(final String tag , final Map<String,Object> extra , LogFormatter logFormatter){
            LogInstance l = new LogInstance();
            l.mLogInstancePtr = this.mLogInstancePtr;
            l.mPrefix = this.mPrefix;
            l.methodOffset = this.methodOffset;
            l.mTag = tag == null ? this.mTag : tag ;
            l.logContext.putAll(this.logContext);
            if (extra != null && !extra.isEmpty()) {
                l.logContext.putAll(extra);
            }
            l.logFormatter = logFormatter == null ? this.logFormatter : logFormatter ;
            return l ;
        }

        /**
         * Builds a new logger sharing the handle, tag, offset, formatter and fullClassName, with a
         * fresh map holding the same context entries, so later context changes on either side stay
         * separate. The handle is copied by value, so closeLogInstance setting -1 on the original
         * does not reach the copy.
         */
        private LogInstance makeCopy(){

            LogInstance out = new LogInstance();

            out.mLogInstancePtr = this.mLogInstancePtr;
            out.mPrefix = this.mPrefix;
            out.methodOffset = this.methodOffset;
            out.mTag = this.mTag;

            out.logContext.putAll(this.logContext);

            out.logFormatter = this.logFormatter;
            out.fullClassName = this.fullClassName ;
            return out;
        }

        private LogInstance withCustomFormatter(final LogFormatter formatter){
            LogInstance copy = makeCopy();
            if (formatter != null) {
                copy.logFormatter = formatter;
            }
            return copy;
        }

        private LogInstance withDefaultFormatter(){
            LogInstance copy = makeCopy();
            copy.logFormatter = new _DefaultFormatterImpl();
            return copy;
        }

        private LogInstance withJsonFormatter(){
            LogInstance copy = makeCopy();
            copy.logFormatter = new _JsonFormatterImpl();
            return copy;
        }

        /**
         * -1 means no handle and is checked by every method. It is public so
         * MNativeLog.getLogInstance can set it to 0.
         */
        public long mLogInstancePtr = -1;

        /**
         * Per-logger context that the formatter renders ahead of each message; being a
         * ConcurrentHashMap it accepts neither null keys nor null values.
         */
        private ConcurrentHashMap<String,Object> logContext = new ConcurrentHashMap<>();

        private LogFormatter logFormatter = new _DefaultFormatterImpl();

        /**
         * When false, getClassName reports only the simple class name.
         */
        private boolean fullClassName = false ;
    }

    /**
     * Produces "[" + context JSON + "]" + message. For example, context {uid=7} with format "n=%d"
     * and argument 3 gives [{"uid":7}]n=3.
     */
    public static final class _DefaultFormatterImpl implements LogFormatter {
        private _DefaultFormatterImpl(){}

        @Override
        public String format(final Map<String,Object> extra , final String fmt , Object... args){
            final String ext;
            if (extra != null && !extra.isEmpty()) {
                StringBuilder builder = new StringBuilder("[");
                // A failure building the JSON is printed and swallowed, leaving "[]" before the
                // message.
                try {
                    builder.append(new JSONObject(extra));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                ext = builder.append("]").toString();
            } else {
                ext = null;
            }
            // With no arguments the format is used verbatim, so a literal % needs no escaping;
            // with arguments, errors from String.format are not caught and reach the caller of d,
            // e and so on. A null format with no arguments yields "".
            final String bodyStr = (args == null || args.length == 0) ? fmt : String.format(fmt , args);
            final String body = ext != null ? ext + (bodyStr != null ? bodyStr : "") : (bodyStr != null ? bodyStr : "");
            return body ;
        }
        @Override
        public String formatTrace(final Map<String,Object> extra , final Throwable t , final String fmt , Object... args){
            // Two spaces separate the formatted text from the throwable's stack trace.
            return format(extra, fmt , args) + "  " + android.util.Log.getStackTraceString(t);
        }
    }

    /**
     * Same as the default formatter but without brackets and without catching JSON errors: context
     * {uid=7} with "n=%d" and 3 gives {"uid":7}n=3.
     */
    public static final class _JsonFormatterImpl implements LogFormatter {
        private _JsonFormatterImpl(){}

        @Override
        public String format(final Map<String,Object> extra , final String fmt , Object... args){
            final String ext = (extra != null && !extra.isEmpty()) ? new JSONObject(extra).toString() : null;
            final String bodyStr = (args == null || args.length == 0) ? fmt : String.format(fmt , args);
            final String body = ext != null ? ext + (bodyStr != null ? bodyStr : "") : (bodyStr != null ? bodyStr : "");
            return body ;
        }
        @Override
        public String formatTrace(final Map<String,Object> extra , final Throwable t , final String fmt , Object... args){
            return format(extra , fmt , args) + "  " + android.util.Log.getStackTraceString(t);
        }
    }
}
