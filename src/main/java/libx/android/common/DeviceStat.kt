/*
 * Reports memory and process facts for the current app. The process name comes from
 * /proc/<pid>/cmdline first and falls back to ActivityManager's running-process list when that is
 * blank. isMainProcess compares the result with the package name. Failures are logged and turned
 * into empty strings.
 */
package libx.android.common

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.Locale

/**
 * 转换成兆字节（MB）
 */
private fun asMegs(l: Long): Long {
    // Integer division truncates, so 3,145,727 bytes gives 2.
    return l / (1024L * 1024L)
}

/**
 * 当前进程内存使用状态
 */
 fun getCurrentMemoryUsage():String{
    return (  safeThrowableString {  val runtime = Runtime.getRuntime();
        if(null != runtime){
            // Locale.ENGLISH keeps the decimal point fixed; 256 MB total with 64 MB free and 512
            // MB max gives 256M (25.00% free, 512M max).
            String.format(
                Locale.ENGLISH,
                "%dM (%.2f%% free, %dM max)",
                asMegs(runtime.totalMemory()),
                runtime.freeMemory().toFloat() / runtime.totalMemory() * 100.0f,
                asMegs(runtime.maxMemory())
            )
        }else ""
    } )
}

/**获取当前app进程名字
 */
 fun getCurrentProcessName():String{
    return getProcessName(Process.myPid())
}
/**获取指定pid进程名字
 */
 fun getProcessName(pid: Int):String{
    return getProcessNameMethod1(pid).takeIf { it.isNotBlank() } ?: getProcessNameMethod2(pid)
}
/**
 * 读取 /proc/pid/cmdline 解析
 */
 fun getProcessNameMethod1(pid: Int):String {
    var reader: BufferedReader? = null
    try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        val sequence = reader.readLine()
        if(sequence.isNullOrBlank()) return ""
        var startIndex = 0
        var endIndex = sequence.length - 1
        var foundStart = false
        // Trims both ends. It first advances startIndex past characters at or below code 32,
        // including the NUL bytes cmdline uses. At the first visible character it switches to
        // moving endIndex back. A line app:remote followed by two NULs gives app:remote. A line of
        // only NULs leaves startIndex past endIndex and yields an empty string.
        while (startIndex <= endIndex) {
            val c = sequence[if (foundStart) endIndex else startIndex]
            if (c.code <= 32) {
                if (foundStart) {
                    endIndex--
                } else {
                    startIndex++
                }
            } else {
                if (foundStart) {
                    break
                } else {
                    foundStart = true
                }
            }
        }
        val processName = sequence.subSequence(startIndex, endIndex + 1).toString()
        CommonLog.d("getProcessNameMethod1:$pid-${processName}")
        return processName
    } catch (t: Throwable) {
        CommonLog.e(t)
    } finally {
        // Runs after both the return above and a caught error, so the reader is closed on every
        // path that opened it.
        try {
            reader?.close()
        } catch (e: IOException) {
            CommonLog.e(e)
        }
    }
    return ""
}
/**
 * 使用提供的API获取
 */
 fun getProcessNameMethod2(pid: Int):String {
    return (  safeThrowableString { val matched = ( AppInfoUtils.appContext?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses?.firstOrNull { it.pid == pid }
        if(null != matched) {
            CommonLog.d("getProcessNameMethod2:$pid-${matched.processName}")
            matched.processName
        }else ""
    } )
}

 fun isMainProcess(application: Application):Boolean{
    val p = getCurrentProcessName()
    val pkgName = application.applicationContext.packageName
    CommonLog.d("isMainProcess-processName:${p};packageName:${pkgName}")
    // An empty process name counts as the main process. Otherwise the name must equal the package
    // name exactly, so a name with a :suffix gives false.
    if(TextUtils.isEmpty(p)) return true
    return pkgName == p
}
