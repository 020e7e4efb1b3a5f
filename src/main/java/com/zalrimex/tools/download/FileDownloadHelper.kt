/*
 * Downloads a remote file into a local directory with the okdownload library, either queued in the
 * background or run on the calling thread. Each public entry point hands off to a private method
 * that builds a single-connection DownloadTask and attaches an anonymous listener. That listener
 * passes start, progress and end events to caller-supplied lambdas first and then writes a log
 * line. The end log also reports how many milliseconds passed since the method was called. Each
 * call creates its own task, listener and start time, so nothing is shared between calls.
 */
package com.zalrimex.tools.download

import com.zalrimex.utils.LogUtil
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import kotlin.jvm.JvmStatic
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.core.Util
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import java.io.File

/**
 * Des：文件下载类，支持异步/同步下载
 */
object FileDownloadHelper {

    /**
     * Returns right away, and onEnd is called later, when the task finishes. With force set to
     * false, the builder is asked to pass over a task whose target is already complete rather than
     * download it again.
     */
    @JvmStatic
    fun downloadRemoteFileByEnqueue(
        url: String,
        localPath: String,
        saveAsName: String,
        onEnd: (DownloadTask, EndCause, Exception?) -> Unit
    ) {
        // Only onEnd is forwarded here, so onStart and onProgress keep their default no-op
        // lambdas.
        downloadEnqueue(url, localPath, saveAsName, false, onEnd = onEnd)
    }

    /**
     * Because the task runs through execute, this call returns only after the download has ended.
     * The caller gets no callback, so the outcome shows up only in the log lines.
     */
    @JvmStatic
    fun downloadRemoteFileByExecute(
        url: String,
        localPath: String
    ) {
        // The save name is passed as an empty string and no lambdas are given, so every listener
        // event reaches only the logging code.
        downloadExecute(url, localPath, "", false)
    }

    /**
     * @param force 文件目录存在同名文件时是否直接复写
     */
    private fun downloadEnqueue(
        url: String,
        localPath: String,
        saveAsName: String,
        force: Boolean = true,
        onStart: (task: DownloadTask, blockIndex: Int, totalLength: Long) -> Unit = { _, _, _ -> },
        onProgress: (task: DownloadTask, blockIndex: Int, increaseBytes: Long) -> Unit = { _, _, _ -> },
        onEnd: (task: DownloadTask, cause: EndCause, realCause: Exception?) -> Unit = { _, _, _ -> }
    ) {
        LogUtil.d("download 开始下载远程文件，url:$url, localPath:$localPath, saveAs:$saveAsName, force:$force")
        // The clock starts before the task is built, so the measured duration covers setup, any
        // wait in the queue and connecting, not just the transfer. For example, if the start is at
        // 1000 ms and taskEnd runs at 3500 ms, the log shows 2500ms.
        val startsAt = System.currentTimeMillis()
        // A connection count of 1 keeps the download in one block instead of splitting it across
        // parallel connections. Because callbacks are switched to the UI thread, the lambdas
        // passed in are called there for this queued task.
        val task = DownloadTask.Builder(url, File(localPath))
            .setFilename(saveAsName)
            .setPassIfAlreadyCompleted(!force)
            .setAutoCallbackToUIThread(true)
            .setConnectionCount(1)
            .build()
        // DownloadListener requires every callback to be implemented, so the events this helper
        // does not use are left with empty bodies.
        val listener = object : DownloadListener {
            override fun connectTrialStart(task: DownloadTask, headerFields: MutableMap<String, MutableList<String>>) {
            }

            override fun connectTrialEnd(task: DownloadTask, responseCode: Int, headerFields: MutableMap<String, MutableList<String>>) {
            }

            override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
            }

            override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
            }

            override fun connectStart(task: DownloadTask, blockIndex: Int, headerFields: MutableMap<String, MutableList<String>>) {
            }

            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, headerFields: MutableMap<String, MutableList<String>>) {
            }

            override fun taskStart(task: DownloadTask) {
            }

            override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                onStart(task, blockIndex, contentLength)
                // The total size is logged only when the breakpoint info is known. onStart has
                // already run either way.
                task.info?.totalLength?.let {
                    LogUtil.v("download 任务即将开始， url : $url, 总大小: ${Util.humanReadableBytes(it, false)}")
                }

            }

            // increaseBytes is the amount added since the previous progress callback, not the
            // running total. Each log line therefore shows one chunk, formatted with 1024-based
            // units because the second argument is false.
            override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
                onProgress(task, blockIndex, increaseBytes)
                LogUtil.v("download 下载进度更新： ${Util.humanReadableBytes(increaseBytes, false)}")

            }

            override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                // The caller's onEnd runs before the log line, so if it throws, the success or
                // failure line is not written.
                onEnd(task, cause, realCause)

                val duration = System.currentTimeMillis() - startsAt
                // Any cause other than COMPLETED is logged as a failure, including cancellation
                // and a skipped task, and the underlying exception is attached when there is one.
                if (cause != EndCause.COMPLETED) {
                    LogUtil.d("download 下载失败， url : $url : , duration: ${duration}ms, : cause:$cause", realCause?.toString())
                } else {
                    LogUtil.d("download 下载完成， url : $url, duration: ${duration}ms")
                }
            }
        }
        // The task is enqueued here, whereas downloadExecute runs it on the calling thread. Apart
        // from that and the log level of the start line, the two methods are the same.
        task.enqueue(listener)
    }

    /**
     * @param force 文件目录存在同名文件时是否直接复写
     */
    private fun downloadExecute(
        url: String,
        localPath: String,
        saveAsName: String,
        force: Boolean = true,
        onStart: (task: DownloadTask, blockIndex: Int, totalLength: Long) -> Unit = { _, _, _ -> },
        onProgress: (task: DownloadTask, blockIndex: Int, increaseBytes: Long) -> Unit = { _, _, _ -> },
        onEnd: (task: DownloadTask, cause: EndCause, realCause: Exception?) -> Unit = { _, _, _ -> }
    ) {
        // The force flag controls setPassIfAlreadyCompleted in reverse: when it is true, an
        // existing completed file is not passed over.
        LogUtil.v("download 开始同步下载远程文件，url:$url, localPath:$localPath, saveAs:$saveAsName, force:$force")
        val startsAt = System.currentTimeMillis()
        val task = DownloadTask.Builder(url, File(localPath))
            .setFilename(saveAsName)
            .setPassIfAlreadyCompleted(!force)
            .setAutoCallbackToUIThread(true)
            .setConnectionCount(1)
            .build()
        val listener = object : DownloadListener {
            override fun connectTrialStart(task: DownloadTask, headerFields: MutableMap<String, MutableList<String>>) {
            }

            override fun connectTrialEnd(task: DownloadTask, responseCode: Int, headerFields: MutableMap<String, MutableList<String>>) {
            }

            override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
            }

            override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
            }

            override fun connectStart(task: DownloadTask, blockIndex: Int, headerFields: MutableMap<String, MutableList<String>>) {
            }

            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, headerFields: MutableMap<String, MutableList<String>>) {
            }

            override fun taskStart(task: DownloadTask) {
            }

            override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {
                // onStart gets the block's contentLength, while the log line reads the task's
                // total length, and that line is written only when the task's info is available.
                onStart(task, blockIndex, contentLength)
                task.info?.totalLength?.let {
                    LogUtil.v("download 任务即将开始， url : $url, 总大小: ${Util.humanReadableBytes(it, false)}")
                }

            }

            // As in the queued version, the progress log shows only the size of each new chunk.
            override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
                onProgress(task, blockIndex, increaseBytes)
                LogUtil.v("download 下载进度更新： ${Util.humanReadableBytes(increaseBytes, false)}")

            }

            override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {
            }

            override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                onEnd(task, cause, realCause)

                // Because execute blocks, this duration is the wall-clock time the calling thread
                // spent inside the download.
                val duration = System.currentTimeMillis() - startsAt
                if (cause != EndCause.COMPLETED) {
                    LogUtil.d("download 下载失败， url : $url, duration: ${duration}ms, cause:$cause", realCause?.toString())
                } else {
                    LogUtil.d("download 下载完成， url : $url, duration: ${duration}ms")
                }
            }
        }
        // Runs the download on the current thread and blocks it, so this method must not be called
        // on a thread that has to stay responsive.
        task.execute(listener)
    }
}
