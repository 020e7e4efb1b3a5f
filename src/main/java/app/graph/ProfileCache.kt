package app.graph

import android.content.Context
import android.content.SharedPreferences
import com.facebook.Profile
import org.json.JSONException
import org.json.JSONObject

class ProfileCache {
    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences =
            SdkSettings.getApplicationContext().getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Returns null when nothing is cached or when the stored JSON fails to parse. A corrupt entry
     * is left in place.
     */
    fun load(): Profile? {
        val jsonString = sharedPreferences.getString(CACHED_KEY, null)
        return if (jsonString != null) {
            try {
                val jsonObject = JSONObject(jsonString)
                Profile(jsonObject)
            } catch (ex: JSONException) {
                null
            }
        } else {
            null
        }
    }

    /**
     * When profile.e() returns null nothing is written, so any earlier cached profile stays.
     */
    fun save(profile: Profile) {
        val jsonObject = profile.e()
        if (jsonObject != null) {
            sharedPreferences.edit().putString(CACHED_KEY, jsonObject.toString()).apply()
        }
    }

    /**
     * Removes only the profile entry. Other keys in the same preferences file are kept.
     */
    fun clear() {
        sharedPreferences.edit().remove(CACHED_KEY).apply()
    }

    companion object {
        private const val CACHE_KEY = "com.facebook.AccessTokenManager.SharedPreferences"
        private const val CACHED_KEY = "com.facebook.ProfileManager.CachedProfile"
    }
}
