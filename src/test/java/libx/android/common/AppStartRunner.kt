package libx.android.common

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Starts the app as Android does: the manifest's content providers (androidx.startup's
 * InitializationProvider) are created before Application.onCreate, in a fresh process for each
 * test. Plain Robolectric 4.18 creates them only on first use.
 */
class AppStartRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    private var environment: Any? = null

    private fun installProviders(install: Boolean) {
        environment?.let {
            it.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(it, install)
        }
    }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        environment = (sandbox as AndroidSandbox).testEnvironment
        installProviders(true)
        // Each test is a new process: androidx.startup forgets what it ran for the last one.
        sandbox.robolectricClassLoader.loadClass("androidx.startup.AppInitializer")
            .getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // ...and AppContext the Application whose activities it tracked
        sandbox.robolectricClassLoader.loadClass("com.zalrimex.utils.AppContext").let { appContext ->
            for (name in listOf("sContext", "sRegisteredApp")) {
                appContext.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // PopsApp hands AppContext its base context before the Application is attached; in a shared
        // sandbox that base still answers the last test's Application, so hand over the new one
        val app = sandbox.robolectricClassLoader.loadClass("org.robolectric.RuntimeEnvironment")
            .getMethod("getApplication").invoke(null)
        sandbox.robolectricClassLoader.loadClass("com.zalrimex.utils.AppContext")
            .getMethod("set", sandbox.robolectricClassLoader.loadClass("android.content.Context")).invoke(null, app)
    }

    override fun finallyAfterTest(method: FrameworkMethod) {
        // The sandbox is shared with other test classes, which start the plain way.
        installProviders(false)
        super.finallyAfterTest(method)
    }
}
