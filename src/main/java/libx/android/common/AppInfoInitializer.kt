/*
 * Hooks AppInfoUtils.initApp into androidx.startup, which calls create with a context at startup;
 * the empty dependency list means no other initializer must run first.
 */
package libx.android.common

import android.content.Context
import java.util.ArrayList
import androidx.startup.Initializer

class AppInfoInitializer : Initializer<Unit>{
    override fun create(context: Context) {
        AppInfoUtils.initApp(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return  ArrayList()
    }
}
