package app.prefs

import com.zalrimex.repository.preference.ISharedPreferences
import com.zalrimex.repository.preference.MMKVSharedPreferences
import java.util.HashMap

object PreferenceStore {

    @JvmStatic
    val defaultPreferences: ISharedPreferences
        get() = getPreferences("PopiPrefercences")

    /**
     * Holds one instance per name, so repeated lookups with the same name return the same object.
     */
    val preferencesCache = HashMap<String, ISharedPreferences>()
    fun getPreferences(name: String) = preferencesCache.getOrPut(name) {
        MMKVSharedPreferences(name)
    }

    val accountPreferences: ISharedPreferences
        get() = getPreferences("Account")

    var mapStyleKey: String = "map_style"
}
