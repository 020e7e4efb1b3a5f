package libx.android.kvdb

import android.content.Context
import androidx.startup.Initializer
import libx.android.common.AppInfoInitializer

class KvdbInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Kvdb.init(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // androidx.startup runs AppInfoInitializer before this one.
        return listOf(AppInfoInitializer::class.java)
    }
}
