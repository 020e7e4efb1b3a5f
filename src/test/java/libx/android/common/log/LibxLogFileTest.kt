package libx.android.common.log

import java.io.File
import libx.android.common.AppStartRunner
import libx.android.common.CommonLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.zeroturnaround.zip.ZipUtil

@RunWith(AppStartRunner::class)
class LibxLogFileTest {

    @Test
    fun linesGoToTheNewestFileOldFilesPastTheLimitAreDeletedAndTheLogIsZipped() {
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "logCache")
        for (i in 1..3) {
            File(dir, "log_old$i.txt").apply {
                writeText("old$i\n")
                setLastModified(System.currentTimeMillis() - (10 - i) * 60_000L)
            }
        }
        setLibxLogConfig(LibxLogConfig.Builder().setLogCacheSize(1).setMaxFileNumber(2).builder())
        try {
            CommonLog.d("hello-log")
            // The newest file (made at start-up) takes the lines; the oldest past the limit go.
            val current = dir.listFiles()!!.single { !it.name.startsWith("log_old") }
            val deadline = System.currentTimeMillis() + 5000
            while (!current.readText().contains("hello-log") && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(current.readText().contains("D/CommonLog\nhello-log"))
            assertEquals(setOf("log_old3.txt", current.name), dir.list()!!.toSet())

            val zip = File(prepareLibxLogZipFile("report")!!)
            assertTrue(String(ZipUtil.unpackEntry(zip, current.name)).contains("hello-log"))
            deleteLibxLogZipFile()
            assertFalse(zip.exists())
        } finally {
            setLibxLogConfig(LibxLogConfig.Builder().builder())
        }
    }
}
