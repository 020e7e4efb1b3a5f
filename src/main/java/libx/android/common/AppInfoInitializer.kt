package libx.android.common

import android.content.Context
import java.util.ArrayList
import k1.b_2

class AppInfoInitializer : b_2<Unit>{
    override fun create(context: Context) {
        AppInfoUtils.initApp(context)
    }

    /**
     * No dependencies are declared; each call returns a new empty list.
     */
    override fun dependencies(): List<Class<out b_2<*>>> {
        return  ArrayList()
    }
}
