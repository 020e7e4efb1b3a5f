/*
 * Keeps at most one Facebook Profile as JSON in a private SharedPreferences file, so it can be
 * saved, read back and cleared across app runs. save stores the profile's own JSON form, and load
 * rebuilds a Profile from the same keys through profileOf. The preferences come from FacebookSdk's
 * application context, so the SDK must be initialized before a ProfileCache is constructed.
 */
package app.graph

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.facebook.FacebookSdk
import com.facebook.Profile
import org.json.JSONException
import org.json.JSONObject

class ProfileCache {
    private val sharedPreferences: SharedPreferences

    init {
        sharedPreferences =
            FacebookSdk.getApplicationContext().getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE)
    }

    fun load(): Profile? {
        val jsonString = sharedPreferences.getString(CACHED_KEY, null)
        // A missing entry and JSON that no longer parses both give null, so callers cannot tell
        // them apart.
        return if (jsonString != null) {
            try {
                val jsonObject = JSONObject(jsonString)
                profileOf(jsonObject)
            } catch (ex: JSONException) {
                null
            }
        } else {
            null
        }
    }

    /**
     * When profile.toJSONObject() returns null nothing is written, so any earlier cached profile stays.
     */
    fun save(profile: Profile) {
        val jsonObject = profile.toJSONObject()
        if (jsonObject != null) {
            sharedPreferences.edit().putString(CACHED_KEY, jsonObject.toString()).apply()
        }
    }

    fun clear() {
        // Removes only the cached profile key; other entries in the same preferences file stay.
        sharedPreferences.edit().remove(CACHED_KEY).apply()
    }

    /**
     * A profile from the JSON that [Profile.toJSONObject] writes (the SDK keeps its JSON
     * constructor internal).
     */
    private fun profileOf(json: JSONObject): Profile {
        // isNull is true both for an absent key and for an explicit JSON null, so either becomes a
        // null field instead of throwing.
        fun text(key: String): String? = if (json.isNull(key)) null else json.getString(key)
        return Profile(
            text("id"), text("first_name"), text("middle_name"), text("last_name"), text("name"),
            text("link_uri")?.let(Uri::parse), text("picture_uri")?.let(Uri::parse)
        )
    }

    companion object {
        private const val CACHE_KEY = "com.facebook.AccessTokenManager.SharedPreferences"
        private const val CACHED_KEY = "com.facebook.ProfileManager.CachedProfile"
    }
}
