/*
 * Holds parsed JSON that is either an object or an array and reads values from it, turning errors
 * into defaults or empty results. The string constructor picks the parser from the first
 * non-whitespace character, so blank, unparseable or other input leaves both roots null and
 * isValid false. Key getters read the object root and fall back to a default; list getters read an
 * array under a key or the root array, and nested containers come back as new wrappers.
 */
package libx.android.common

import java.io.Serializable
import java.net.URLDecoder

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

class JsonWrapper : Serializable {

    private var jsonObject: JSONObject? = null
    private var jsonArray: JSONArray? = null

    /**
     * Delegates with an empty string, which sets neither root, then stores the given object.
     */
    constructor(root: JSONObject) : this("") {
        this.jsonObject = root
    }

    constructor(root: JSONArray) : this("") {
        this.jsonArray = root
    }

    constructor(jsonStr: String?) {
        // Parse errors are printed and swallowed, leaving the wrapper invalid instead of failing
        // the caller.
        try {
            if (jsonStr != null && !jsonStr.isBlank()) {
                val tokener = JSONTokener(jsonStr)
                // nextClean skips whitespace; a first character other than { or [ sets no root.
                when (tokener.nextClean()) {
                    '{' -> {
                        this.jsonObject = JSONObject(jsonStr)
                    }
                    '[' -> {
                        this.jsonArray = JSONArray(jsonStr)
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    // Reads the array under key k, or the root array when k is null
    private inline fun <T : Any> getValueList(k: String? = null, p: (JSONArray, Int) -> T?): List<T> {
        val rt = ArrayList<T>()
        try {
            // With k null only the root array is read, otherwise the array under k in the root
            // object; a missing array gives an empty list and null items from p are skipped.
            val array = if (k == null) jsonArray else jsonObject?.optJSONArray(k)
            if (array != null) {
                for (jj in 0 until array.length()) {
                    val item = p(array, jj)
                    if (item != null) rt.add(item)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return rt
    }

    private fun <T : Any> getJsonArrayList(l: (Int) -> T?): List<T> {
        val rt = ArrayList<T>()
        try {
            jsonArray?.also { array ->
                for (jj in 0 until array.length()) {
                    val i: T? = l(jj)
                    if (i != null) rt += i
                }
            }
        } catch (e: Throwable) {
            CommonLog.e(e)
        }
        return rt
    }

    private fun keySet(): Iterator<String> {
        // Gives an empty iterator when the root is an array or parsing failed.
        return this.jsonObject?.keys() ?: iterator<String> { }
    }

    /**
     * Int is returned as is, other numbers are truncated (3.9 gives 3) and strings are parsed, so
     * "42" gives 42 while "4.2" fails and gives null, letting getInt use its default.
     */
    private fun toInteger(v: Any?): Int? {
        return when (v) {
            is Int -> v
            is Number -> v.toInt()
            is String -> try {
                v.toInt()
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e);null
            }
            else -> null
        }
    }

    private fun toLong(v: Any?): Long? {
        return when (v) {
            is Long -> v
            is Number -> v.toLong()
            is String -> try {
                v.toLong()
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e);null
            }
            else -> null
        }
    }

    val isValid: Boolean get() = jsonObject != null || jsonArray != null
    val isArray: Boolean get() = isValid && jsonArray != null

    fun getString(name: String, defaultValue: String? = ""): String {
        val dv = defaultValue.safeString()
        // isNull is true for an absent key and for a JSON null, both giving dv; with no root
        // object the comparison is false and dv is returned as well.
        return (if (jsonObject?.isNull(name) == false) (jsonObject?.optString(name, dv)) else dv) ?: dv
    }

    fun getUrlCodeString(name: String, defaultValue: String? = ""): String {
        val s = try {
            val value = getString(name, defaultValue)
            // Percent escapes are decoded and + becomes a space, so a%20b+c gives "a b c"; a
            // malformed escape throws and the result is an empty string, not the default.
            URLDecoder.decode(value, "UTF-8")
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e);null
        }
        return s ?: ""
    }

    fun getBoolean(name: String, defaultValue: Boolean = false): Boolean {
        return jsonObject?.optBoolean(name, defaultValue) ?: defaultValue
    }

    fun getInt(name: String, defaultValue: Int = 0): Int {
        return toInteger(jsonObject?.opt(name)) ?: defaultValue
    }

    fun getDouble(name: String, defaultValue: Double = 0.0): Double {
        return jsonObject?.optDouble(name, defaultValue) ?: defaultValue
    }

    fun getLong(name: String, defaultValue: Long = 0): Long {
        return toLong(jsonObject?.opt(name)) ?: defaultValue
    }

    fun getJsonNode(name: String): JsonWrapper? {
        try {
            jsonObject?.also { jo ->
                val o1 = jo.optJSONObject(name)
                // An object under the key is preferred, then an array; any other value, or no root
                // object, gives null.
                if (o1 != null) return JsonWrapper(o1)
                val o2 = jo.optJSONArray(name)
                if (o2 != null) return JsonWrapper(o2)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    fun getIntList(k: String? = null): List<Int> {
        return getValueList(k) { array, i -> array.optInt(i) }
    }

    fun getLongList(k: String? = null): List<Long> {
        return getValueList(k) { array, i -> array.optLong(i) }
    }

    fun getStringList(k: String? = null): List<String> {
        return getValueList(k) { array, i -> array.optString(i) }
    }

    fun getJsonNodeList(k: String? = null): List<JsonWrapper> {
        val ja = if (k == null) jsonArray else jsonObject?.optJSONArray(k)
        val rt = ArrayList<JsonWrapper>()
        try {
            if (ja != null) {
                for (jj in 0 until ja.length()) {
                    // Only object elements become wrappers; numbers, strings and nested arrays are
                    // skipped.
                    val item = ja.optJSONObject(jj)?.let { JsonWrapper(it) }?.takeIf { it.isValid }
                    if (item != null) rt.add(item)
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return rt
    }

    fun getJsonArrayListJson(): List<JsonWrapper> {
        return getJsonArrayList { jsonArray?.optJSONObject(it)?.let { JsonWrapper(it) } }
    }

    fun getJsonArrayListString(): List<String> {
        return getJsonArrayList { jsonArray?.optString(it) }
    }

    fun getJsonArrayListLong(): List<Long> {
        // optLong yields 0 for elements that are not numbers, so these appear as 0 rather than
        // being dropped.
        return getJsonArrayList { jsonArray?.optLong(it) }
    }

    fun getStringValues(): Map<String, String> {
        val rt = LinkedHashMap<String, String>()
        val keyIterator = keySet()
        while (keyIterator.hasNext()) {
            val key = keyIterator.next()
            // Values go through getString, so nested objects and arrays come back as their JSON
            // text.
            rt[key] = getString(key)
        }
        return rt
    }

    override fun toString(): String {
        return (jsonObject?.toString() ?: jsonArray?.toString()) ?: ""
    }

}
