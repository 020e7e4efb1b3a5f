package libx.stat.android

import java.net.InetAddress
import java.util.concurrent.TimeUnit.SECONDS
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import libx.android.common.AppStartRunner
import libx.stat.android.event.LibxStatEventService
import libx.stat.android.store.StatDaoStore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppStartRunner::class)
class LibxStatServiceTest {
    private val server = MockWebServer()
    private val confirm = AtomicBoolean(true)

    private val callback = object : LibxStatCallback {
        override fun appUid() = "7"
        override fun appVersionName() = "1.2"
        override fun applicationId() = "com.mivonia.popsapp"
        override fun appVersionCode() = "12"
        override fun abInfoJson() = "{\"exp\":\"b\"}"
    }

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{\"data\":${confirm.get()}}")
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        LibxStatService.init(RuntimeEnvironment.getApplication(), "tomo", "http://127.0.0.1:${server.port}/", callback)
        StatDaoStore.deleteStatData(StatDaoStore.getAllStatData())
        waitFor { StatDaoStore.getAllStatData().isEmpty() }
    }

    @After
    fun stop() = server.shutdown()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(condition())
    }

    private fun stored(eventName: String) = StatDaoStore.getAllStatData().count { it.content.contains("\"$eventName\"") }

    /** An upload already under way (e.g. one begun by the app going to the background) drops a request. */
    private fun uploadUntilPosted(requests: Int) = waitFor {
        if (server.requestCount < requests) LibxStatService.startUpload("test")
        server.requestCount >= requests
    }

    @Test
    fun eventIsStoredPostedGzippedAndDeletedWhenTheServerConfirms() {
        LibxStatEventService.onEvent("open_map", mapOf("from" to "test"))
        waitFor { stored("open_map") == 1 }
        uploadUntilPosted(1)

        val request = server.takeRequest(10, SECONDS)!!
        assertEquals("/api/middle/client/event", request.path)
        assertEquals("gzip", request.getHeader("Content-Encoding"))
        val report = JSONObject(GZIPInputStream(request.body.inputStream()).reader().readText())
        assertEquals("tomo", report.getString("biz"))
        assertEquals("com.mivonia.popsapp", report.getJSONObject("public_info").getString("pkg_name"))
        assertEquals("b", report.getJSONObject("ab_info").getString("exp"))
        val event = report.getJSONArray("events").getJSONObject(0)
        assertEquals("open_map", event.getString("event_name"))
        assertEquals("7", event.getString("uid"))
        assertEquals("test", event.getJSONObject("extra").getString("from"))
        waitFor { stored("open_map") == 0 }
    }

    @Test
    fun eventStaysWhenTheServerDoesNotConfirmAndGoesWithTheNextUpload() {
        confirm.set(false)
        LibxStatEventService.onEvent("send_gift")
        waitFor { stored("send_gift") == 1 }
        uploadUntilPosted(1)
        server.takeRequest(10, SECONDS)
        assertEquals(1, stored("send_gift"))

        confirm.set(true)
        uploadUntilPosted(2)
        waitFor { stored("send_gift") == 0 }
    }
}
