/*
 * Stores and reads typed values in Android SharedPreferences, where prefTag names the preference
 * file and key the entry. Every call opens that file through GimContext.applicationContext, so the
 * context must be set before any call or the !! throws. Each write opens an editor, makes one
 * change and saves with Editor.apply(), which updates memory at once and writes to disk in the
 * background. genKey builds composite keys.
 */
package com.lanvalix.gim.sdk.storage.pref

import android.content.Context
import android.content.SharedPreferences
import com.lanvalix.gim.sdk.common.GimContext

object BasicPref {

    private fun getPreference(prefTag: String): SharedPreferences {
        // Android caches the instance per name, so calling this for every read and write does not
        // reload the file.
        return GimContext.applicationContext!!.getSharedPreferences(prefTag, Context.MODE_PRIVATE)
    }

    internal fun saveInt(prefTag: String, key: String?, value: Int) {
        getPreference(prefTag)
                .edit()
                .apply {
                    putInt(key, value)
                    // Inside this block apply() resolves to Editor.apply(), not Kotlin's scope
                    // function; without it the edit is never saved.
                    apply()
                }
    }

    internal fun saveLong(prefTag: String, key: String?, value: Long) {
        getPreference(prefTag)
                .edit()
                .apply {
                    putLong(key, value)
                    apply()
                }
    }

    internal fun saveString(prefTag: String, key: String?, value: String?) {
        getPreference(prefTag)
                .edit()
                .apply {
                    // A null value is stored as "", so a later getString(tag, key, "x") returns ""
                    // rather than the default.
                    value?.run {
                        putString(key, value)
                    } ?: run {
                        putString(key, "")
                    }
                    apply()
                }
    }

    internal fun saveBoolean(prefTag: String, key: String?, value: Boolean) {
        getPreference(prefTag)
                .edit()
                .apply {
                    putBoolean(key, value)
                    apply()
                }
    }

    internal fun saveStringSet(prefTag: String, key: String?, values: Set<String>?) {
        getPreference(prefTag)
                .edit()
                .apply {
                    // Passing null values removes the key.
                    putStringSet(key, values)
                    apply()
                }
    }


    internal fun getInt(prefTag: String, key: String?, defValue: Int): Int {
        return getPreference(prefTag).getInt(key, defValue)
    }

    internal fun getLong(prefTag: String, key: String?, defValue: Long): Long {
        return getPreference(prefTag).getLong(key, defValue)
    }

    internal fun getString(prefTag: String, key: String?, defValue: String?): String? {
        return getPreference(prefTag).getString(key, defValue)
    }

    internal fun getBoolean(prefTag: String, key: String?, defValue: Boolean): Boolean {
        return getPreference(prefTag).getBoolean(key, defValue)
    }

    internal fun getAll(prefTag: String): MutableMap<String, *> {
        // Returns every entry in the file.
        return getPreference(prefTag).all
    }

    internal fun getStringSet(prefTag: String, key: String?): Set<String>? {
        // A missing key yields a new empty HashSet rather than null, and Android expects the
        // returned set not to be modified.
        return  getPreference(prefTag).getStringSet(key, HashSet())
    }


    internal fun remove(prefTag: String, key: String?) {
        getPreference(prefTag)
                .edit()
                .apply {
                    // Resolves to Editor.remove, the innermost receiver, so this does not call
                    // BasicPref.remove again.
                    remove(key)
                    apply()
                }
    }

    internal fun clear(prefTag: String) {
        getPreference(prefTag)
                .edit()
                .apply {
                    // Editor.clear() empties only the file named by prefTag.
                    clear()
                    apply()
                }
    }

    /**
     * For example, genKey("user", "name") returns "user-name".
     */
    internal fun genKey(prefix: String, key: String): String {
        return prefix + SEP + key
    }


    private const val SEP = "-"
}
