package libx.android.okhttp

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.net.ssl.SSLException
import libx.android.common.AppStartRunner
import libx.android.common.md5FilePath
import libx.android.common.md5String
import libx.android.okhttp.download.FileDownloadHandler
import libx.android.okhttp.download.extend.FileDownloadExt
import libx.android.okhttp.download.extend.FileDownloadExtHandler
import libx.android.okhttp.https.AuthUtils
import libx.android.okhttp.intercept.createJsonRequestBody
import libx.android.okhttp.upload.FileUploadHandler
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import retrofit2.http.Body
import retrofit2.http.POST

@RunWith(AppStartRunner::class)
class OkHttpServiceTest {
    private val server = MockWebServer()
    private val files = RuntimeEnvironment.getApplication().filesDir

    private fun url(path: String): String {
        if (server.port == -1) server.start(InetAddress.getByName("127.0.0.1"), 0)
        return "http://127.0.0.1:${server.port}$path"
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun downloadIsWrittenWithProgressAndItsUrlFreedAfterwards() {
        val bytes = ByteArray(64 * 1024) { it.toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(bytes)))
        val path = File(files, "dl/file.bin").path
        val seen = CopyOnWriteArrayList<Int>()
        val done = LinkedBlockingQueue<Boolean>()
        val fileUrl = url("/file.bin")
        okHttpCallFileDownload(buildFileDownloadRequest {}, fileUrl, object : FileDownloadHandler(path) {
            override fun onSuccess() {
                done.add(true)
            }

            override fun onFailed() {
                done.add(false)
            }

            override fun onProgressDownload(requestUrl: String, total: Long, progress: Int) {
                seen.add(progress)
            }
        })
        assertEquals(true, done.poll(10, SECONDS))
        assertArrayEquals(bytes, File(path).readBytes())
        assertTrue(seen.size > 1)
        assertEquals(100, seen.last())
        assertEquals("identity", server.takeRequest().getHeader("Accept-Encoding"))
        val deadline = System.currentTimeMillis() + 5000
        while (isDownloading(fileUrl) && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertFalse(isDownloading(fileUrl))
    }

    @Test
    fun downloadAnsweredWithAnHttpErrorFailsAndWritesNoFile() {
        server.enqueue(MockResponse().setResponseCode(404).setBody("not found"))
        val path = File(files, "dl/missing.bin").path
        val done = LinkedBlockingQueue<Boolean>()
        okHttpCallFileDownload(buildFileDownloadRequest {}, url("/missing.bin"), object : FileDownloadHandler(path) {
            override fun onSuccess() {
                done.add(true)
            }

            override fun onFailed() {
                done.add(false)
            }
        })
        assertEquals(false, done.poll(10, SECONDS))
        assertFalse("the error body was kept as the download", File(path).exists())
    }

    @Test
    fun zipDownloadIsCheckedAgainstItsMd5ThenUnpacked() {
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { it.putNextEntry(ZipEntry("a.txt")); it.write("pops".toByteArray()) }
        }.toByteArray()
        val zipFile = File(files, "expected.zip").apply { writeBytes(zip) }
        val md5 = zipFile.path.md5FilePath()!!
        val finalDir = File(files, "skin")

        fun download(targetMd5: String): Boolean? {
            server.enqueue(MockResponse().setBody(Buffer().write(zip)))
            val done = LinkedBlockingQueue<Boolean>()
            val ext = FileDownloadExt.Builder(finalDir.path).needUnZipFile(true).setFileTargetMd5(targetMd5).build()
            okHttpCallFileDownload(buildFileDownloadRequest {}, url("/skin.zip?md5=$targetMd5"), object : FileDownloadExtHandler(ext) {
                override fun onSuccessExt() {
                    done.add(true)
                }

                override fun onFailed() {
                    done.add(false)
                }
            })
            return done.poll(10, SECONDS)
        }

        assertEquals(false, download(md5String("another file")))
        assertFalse(File(finalDir, "a.txt").exists())
        assertEquals(true, download(md5))
        assertEquals("pops", File(finalDir, "a.txt").readText())
    }

    @Test
    fun multipartUploadSendsFieldsAndFileAndReportsProgress() {
        server.enqueue(MockResponse().setBody("ok"))
        val seen = CopyOnWriteArrayList<Int>()
        val result = LinkedBlockingQueue<String>()
        val file = buildFileUploadRequest("avatar", "a.txt", "text/plain", "hello-upload".toByteArray())!!
        okHttpCallFileUpload(buildOkHttpBase().build(), url("/upload"), mapOf("uid" to "42"), mapOf("avatar" to file),
            object : FileUploadHandler() {
                override fun onProgress(fileUploadKey: String, total: Long, progress: Int) {
                    if (fileUploadKey == "avatar") seen.add(progress)
                }

                override fun onFailure(call: Call, e: IOException) {
                    result.add("failed")
                }

                override fun onResponse(call: Call, response: Response) {
                    result.add(response.body()!!.string())
                }
            })
        assertEquals("ok", result.poll(10, SECONDS))
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body.contains("name=\"uid\"") && body.contains("42"))
        assertTrue(body.contains("filename=\"a.txt\"") && body.contains("hello-upload"))
        assertEquals(100, seen.last())
    }

    interface EchoApi {
        @POST("/start")
        fun start(@Body body: RequestBody): retrofit2.Call<ResponseBody>
    }

    @Test
    fun retrofitCallFollowsA307OnceWithTheSameBody() {
        server.enqueue(MockResponse().setResponseCode(307).setHeader("Location", url("/moved")))
        server.enqueue(MockResponse().setBody("moved-ok"))
        val retrofit = buildRetrofitBase(buildOkHttpBase().followRedirects(false).build(), Executors.newSingleThreadExecutor(), url("/")).build()
        val result = LinkedBlockingQueue<String>()
        okHttpCall(retrofit, EchoApi::class.java, object : retrofit2.Callback<ResponseBody> {
            override fun onResponse(call: retrofit2.Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                result.add(response.body()?.string() ?: "code ${response.code()}")
            }

            override fun onFailure(call: retrofit2.Call<ResponseBody>, t: Throwable) {
                result.add("failed")
            }
        }) { start("{\"a\":1}".createJsonRequestBody()) }
        assertEquals("moved-ok", result.poll(10, SECONDS))
        server.takeRequest()
        val redirected = server.takeRequest()
        assertEquals("/moved", redirected.path)
        assertEquals("{\"a\":1}", redirected.body.readUtf8())
    }

    @Test
    fun httpsClientRejectsAServerItsTrustStoreDoesNotKnow() {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        server.enqueue(MockResponse().setBody("x"))
        val address = url("/").replace("http:", "https:")
        val client = AuthUtils.authHttps(OkHttpClient.Builder()).build()
        try {
            client.newCall(Request.Builder().url(address).build()).execute()
            fail("an unknown certificate was accepted")
        } catch (e: SSLException) {
            // refused, as it must be
        }
    }
}
