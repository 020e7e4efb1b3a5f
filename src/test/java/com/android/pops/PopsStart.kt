package com.android.pops

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.account.AccountManager
import app.config.AppConfig
import app.config.ServerUrls
import appserver.AppServer
import com.android.imchat.IMManager
import com.lanvalix.gim.sdk.im.GimManager
import com.zalrimex.utils.JsonWrapper
import imserver.ImServer
import libx.android.common.AppStartRunner
import libx.stat.android.LibxStatService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a test: the app's start as a user runs it (see README). Starts the app and IM server stand-ins
 * on 127.0.0.1, points the app at them, lets PopsApp (from the manifest) start, opens the launcher
 * activity and each screen it goes on to, then prints the screen in front, its texts and clickable
 * views, and writes a PNG of it to app/target/pops-start/. With -Dpops.login=email:password the
 * start has that user signed in (an account the server makes), with the permissions given and location on.
 */
@RunWith(AppStartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PopsApp::class, qualifiers = "w411dp-h731dp")
class PopsStart {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun start() {
        val server = AppServer.shared()
        val im = ImServer()
        server.setImServer("127.0.0.1", im.port())
        server.addTokenListener { uid, token -> im.registerToken(uid, token) }
        AppConfig.baseUrl = server.baseUrl()
        ServerUrls.apiUrl = server.baseUrl()
        ServerUrls.imUrl = server.imUrl()
        // PopsApp.onCreate handed the built-in addresses to the IM SDK and the stat upload.
        IMManager.instance.initIm(app)
        LibxStatService.resetUploadHost(ServerUrls.apiUrl)
        System.getProperty("pops.login")?.takeIf { it.contains(':') }?.let { signIn(server, it) }

        val screens = mutableListOf(open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        // Follows every screen the app starts, until it starts none for two seconds.
        var quiet = 0
        while (quiet < 20) {
            Thread.sleep(20)
            idle(100)
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.packageName == app.packageName) {
                screens += open(next)
                quiet = 0
            } else {
                quiet++
            }
        }
        val front = screens.last { !it.isFinishing && !it.isDestroyed }
        report(front, File(System.getProperty("basedir") ?: ".", "target/pops-start"))
    }

    private fun signIn(server: AppServer, login: String) {
        val (email, password) = login.split(':', limit = 2)
        val account = server.signUp(email, password, email.substringBefore('@'))
        val token = "{\"accessToken\":\"${account.accessToken}\",\"refreshToken\":\"${account.refreshToken}\"}"
        AccountManager.parseTokenAndSave(JsonWrapper(token), null)
        val end = System.currentTimeMillis() + 10_000
        while (!AccountManager.isLoggedIn() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle(50)
        }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
            Manifest.permission.ACTIVITY_RECOGNITION)
        shadowOf(app.getSystemService(PowerManager::class.java))
            .setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    }

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun shown(view: View, each: (View) -> Unit) {
        if (!view.isShown) return
        each(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), each)
    }

    private fun name(view: View): String {
        val id = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }
            .getOrDefault("0x" + Integer.toHexString(view.id))
        val text = ((view as? TextView)?.text ?: view.contentDescription)?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        return "$id (${view.javaClass.simpleName})$text"
    }

    private fun report(front: Activity, dir: File) {
        val decor = front.window.decorView
        val im = if (GimManager.instance.isConnected()) "up" else "down"
        val lines = mutableListOf("Front screen: ${front.javaClass.name}", "IM connection: $im", "Texts:")
        shown(decor) { v ->
            if (v is TextView) {
                if (v.text.isNotBlank()) lines += "  ${v.text}"
                else if (v is EditText && !v.hint.isNullOrBlank()) lines += "  [${v.hint}]"
            }
        }
        lines += "Clickable views:"
        shown(decor) { v -> if (v.isClickable) lines += "  " + name(v) }
        dir.mkdirs()
        val png = File(dir, "front-screen.png")
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        lines += "Picture: ${png.absolutePath}"
        File(dir, "front-screen.txt").writeText(lines.joinToString("\n", postfix = "\n"))
        lines.forEach(::println)
    }
}
