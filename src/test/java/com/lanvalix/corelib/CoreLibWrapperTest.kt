package com.lanvalix.corelib

import com.lanvalix.corelib.mdig.DiagnosisResult
import com.lanvalix.corelib.mdig.MdigLogic
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreLibWrapperTest {

    @Test
    fun logsAreWrittenToFilesAndZippedForUpload() {
        val app = RuntimeEnvironment.getApplication()
        CoreLibWrapper.setupLogging(app, CoreLibWrapper.LogSetupOptions.defaultOptions())
        CoreLibWrapper.getLogger("chat", "chat").i("sent %d messages", 3)
        CoreLibWrapper.getLogger("chat", "chat").d("below info is kept too")
        CoreLibWrapper.flushAllLogs()

        val day = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val file = File(app.filesDir, "log/chat/chat_$day.log")
        val lines = file.readLines()
        assertTrue(lines[0].contains("\"application\""))
        assertTrue(lines.any { it.startsWith("[I]") && it.endsWith("sent 3 messages") })
        assertTrue(lines.any { it.endsWith("below info is kept too") })

        val zip = File(app.cacheDir, "logs.zip")
        assertEquals(CoreLibWrapper.PREPARE_RESULT_OK,
            CoreLibWrapper.prepareLogsForUpload(app, zip.path, CoreLibWrapper.PrepareOptions.defaultOptions()))
        ZipFile(zip).use { assertTrue(it.getEntry("log/chat/chat_$day.log") != null) }
    }

    @Test
    fun diagnosisConnectsToTheLongLink() {
        val results = LinkedBlockingQueue<DiagnosisResult>()
        MdigLogic.setCallback { result, _ -> results.add(result) }
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { listening ->
            val closed = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).also { it.close() }
            MdigLogic.start(MdigLogic.CheckParameter.newBuilder()
                .addLongLink("127.0.0.1", listening.localPort)
                .addLongLink("127.0.0.1", closed.localPort)
                .setCheckLongLinks(true).setTimeout(2000).build())
            val result = results.poll(10, TimeUnit.SECONDS)!!
            assertEquals(listOf(MdigLogic.TcpCheckErrCode.kTcpSucc, MdigLogic.TcpCheckErrCode.kConnectErr),
                result.tcp.map { it.errorCode })
        }
    }
}
