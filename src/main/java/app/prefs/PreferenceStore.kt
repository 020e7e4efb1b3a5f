/*
 * Hands out preference stores by name, creating each MMKV-backed store once and returning the
 * cached instance on every later request for that name.
 */
package app.prefs

import com.zalrimex.repository.preference.ISharedPreferences
import com.zalrimex.repository.preference.MMKVSharedPreferences
import java.util.HashMap

object PreferenceStore {

    @JvmStatic
    fun getDefaultPreferences(): ISharedPreferences = getPreferences("PopiPrefercences")

    val preferencesCache = HashMap<String, ISharedPreferences>()
    fun getPreferences(name: String) = preferencesCache.getOrPut(name) {
        MMKVSharedPreferences(name)
    }

    val accountPreferences: ISharedPreferences
        get() = getPreferences("Account")

    const val KEY_MAP_STYLE: String = "map_style"

    /**
     * Returns the key constant itself, not a stored map style value.
     */
    fun getMapStyle() = KEY_MAP_STYLE
}
