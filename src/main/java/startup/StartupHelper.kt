package startup

import android.app.Application
import app.config.AppEnvHelper
import libx.stat.firebase.FirebaseConfigService

/**
 * Work started once the main process is up: fetches the remote configuration (every minute at
 * most in a debuggable build, every two hours otherwise).
 */
object StartupHelper {
    fun init(app: Application) {
        FirebaseConfigService.fetchRemoteConfig(AppEnvHelper.isDebuggable(app), null)
    }
}
