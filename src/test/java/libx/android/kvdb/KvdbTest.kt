package libx.android.kvdb

import libx.android.common.AppStartRunner
import libx.android.common.time.TIME_MS_DAY_1
import libx.android.kvdb.mmkv.BaseMkv
import libx.android.kvdb.sp.BaseSp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppStartRunner::class)
class KvdbTest {
    class SettingsMkv : BaseMkv("SettingsMkv")
    class LimitSp : BaseSp("LimitSp")

    @Test
    fun storedValuesAreReadBackFromANewStoreAfterRestart() {
        SettingsMkv().apply {
            put("name", "pops")
            put("count", 7)
            put("tags", setOf("a", "b"))
        }
        // A new process: the store files are opened again.
        KvdbInitializer().create(RuntimeEnvironment.getApplication())
        val again = SettingsMkv()
        assertEquals("pops", again.getString("name", ""))
        assertEquals(7, again.getInt("count", 0))
        assertEquals(setOf("a", "b"), again.getSetString("tags"))
        assertEquals(5L, again.getLong("missing", 5L))
    }

    @Test
    fun quotaIsUsedUpAndResetsOnANewDayOrAfterTheInterval() {
        val store = LimitSp()
        assertTrue(store.hasQuota("gift", 2))
        store.consumeQuota("gift")
        assertTrue(store.hasQuota("gift", 2))
        store.consumeQuota("gift")
        assertFalse(store.hasQuota("gift", 2))
        assertFalse(store.hasQuota("gift", 2, 60_000L))

        store.put(store.genKey("TIME", "gift"), System.currentTimeMillis() - 61_000L)
        assertTrue(store.hasQuota("gift", 2, 60_000L))

        store.consumeQuota("gift")
        store.consumeQuota("gift")
        store.put(store.genKey("TIME", "gift"), System.currentTimeMillis() - TIME_MS_DAY_1)
        assertTrue(store.hasQuota("gift", 2))
    }
}
