package libx.android.common

import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppStartRunner::class)
class HelpersTest {

    @Test
    fun deviceInfoReadsTheReadySimAndStripsWifiQuotes() {
        val app = RuntimeEnvironment.getApplication()
        val telephony = shadowOf(app.getSystemService(TelephonyManager::class.java))
        telephony.setSimOperator("46001")
        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        assertEquals("46001", deviceMncMcc())
        assertEquals("460", deviceMcc())
        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT)
        assertEquals("", deviceMcc())

        val wifiInfo = android.net.wifi.WifiInfo.Builder().setSsid("Home".toByteArray()).setBssid("02:00:00:00:00:01").build()
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifiInfo)
        assertEquals(WifiInfo("Home", "02:00:00:00:00:01"), deviceWifiInfo())
    }

    @Test
    fun filesAreWrittenCopiedRenamedAndDeleted() {
        val dir = fileInnerDirPath("notes", "day")!!
        assertTrue(dir.endsWith("/notes/day/") && File(dir).isDirectory)
        val a = dir + "a.txt"
        assertTrue(writeFile(a, "pops".toByteArray()))
        assertEquals("pops", readFromFilePath(a))
        assertTrue(copyFile(a, dir + "b.txt"))
        assertTrue(renameFile(dir + "b.txt", dir + "c.txt"))
        assertFalse(isFileExists(dir + "b.txt"))
        assertEquals(4L, fileCount(dir + "c.txt"))
        assertEquals(true, deleteFileOrDir(fileInnerDirPath("notes")))
        assertFalse(File(dir).exists())
    }

    @Test
    fun builtJsonWithEscapesParsesBack() {
        val text = JsonBuilder().append("name", "a \"b\"\n").append("n", 3).append("ok", true)
            .appendCollectionString("tags", listOf("x", "y"))
            .append("inner", JsonBuilder().append("k", 2L)).toString()
        val json = JsonWrapper(text)
        assertTrue(json.isValid)
        assertEquals("a \"b\"\n", json.getString("name"))
        assertEquals(3, json.getInt("n"))
        assertTrue(json.getBoolean("ok"))
        assertEquals(listOf("x", "y"), json.getStringList("tags"))
        assertEquals(2L, json.getJsonNode("inner")?.getLong("k"))
        assertEquals(9, JsonWrapper("{\"n\":\"3.9\"}").getInt("n", 9))
        assertFalse(JsonWrapper("not json").isValid)
    }
}
