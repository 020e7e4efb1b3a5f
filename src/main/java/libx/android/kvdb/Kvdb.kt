/*
 * Stores the application context and starts MMKV, loading its native library through ReLinker,
 * then logs the root directory that MMKV returns.
 */
package libx.android.kvdb

import android.content.Context
import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV

object Kvdb {
    internal var appContext: Context? = null
    internal fun init(application: Context) {
        appContext = application
        val rootDir: String = MMKV.initialize(application) { libName: String? ->
            ReLinker.loadLibrary(
                appContext, libName
            )
        }
        KvdbLog.d("mmkv root: $rootDir")
    }
}
