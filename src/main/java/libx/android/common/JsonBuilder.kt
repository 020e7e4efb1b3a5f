/*
 * Builds JSON object text in one StringBuilder that starts with an opening brace. Each append
 * writes a separator, the quoted key and a colon through appendKey, then the value, and returns
 * the builder for chaining. String values are escaped by toJsonStr, while the raw variants insert
 * text as given. toString adds the closing brace the first time it is called.
 */
package libx.android.common

class JsonBuilder {
    private companion object {
        const val CONTENT_START = "{"

        const val CONTENT_END = "}"

        const val CONTENT_KV_LINE = "\""

        const val CONTENT_KV_SP = ":"

        const val CONTENT_SPLIT = ","
    }

    private val sb = StringBuilder()
    /**
     * Set once the closing brace is written, so repeated toString calls return the same text
     * without a second brace.
     */
    private var flip = false

    init {
        sb.append(CONTENT_START)
    }

    /**
     * A blank key returns null, so each caller's ?.append skips the value and the pair is dropped.
     * A comma is written only once the buffer holds more than the opening brace: the first key
     * sees length 1 and gets none, while a key after {"a":1 gets one.
     */
    private fun appendKey(key: String) = if (key.isBlank()) null else {
        if (sb.length > 1) sb.append(CONTENT_SPLIT)
        sb.append(CONTENT_KV_LINE).append(key).append(CONTENT_KV_LINE).append(CONTENT_KV_SP)
    }

    private fun toJsonStr(s: String?): String? {
        if (s == null) return null
        // Nothing to escape: just wrap in quotes
        if (s.none { it < ' ' || it == '"' || it == '\\' || it == '\n' || it == '\r' || it == '\t' || it == '\b' }) {
            return "\"" + s + "\""
        }
        val builder = StringBuilder(s.length)
        for (c in s) {
            when {
                c == '"' -> builder.append("\\\"")
                c == '\\' -> builder.append("\\\\")
                c == '\n' -> builder.append("\\n")
                c == '\r' -> builder.append("\\r")
                c == '\t' -> builder.append("\\t")
                c == '\b' -> builder.append("\\b")
                c < ' ' -> {
                    // other control characters as \u00XX
                    builder.append("\\u00")
                    val hex = Integer.toHexString(c.code)
                    if (hex.length == 1) builder.append('0')
                    builder.append(hex)
                }
                else -> builder.append(c)
            }
        }
        return "\"" + builder + "\""
    }

    fun append(name: String, v: Boolean): JsonBuilder {
        appendKey(name)?.append(v)
        return this
    }

    fun append(name: String, v: Long): JsonBuilder {
        appendKey(name)?.append(v)
        return this
    }

    fun append(name: String, v: Double): JsonBuilder {
        appendKey(name)?.append(v)
        return this
    }

    fun append(name: String, v: Int): JsonBuilder {
        appendKey(name)?.append(v)
        return this
    }

    fun append(name: String, v: JsonBuilder?): JsonBuilder {
        // The nested builder's toString closes it before its text is inserted; a null builder
        // writes no key.
        if (v != null) appendKey(name)?.append(v.toString())
        return this
    }

    fun append(name: String, v: String?): JsonBuilder {
        if (v != null) appendKey(name)?.append(toJsonStr(v))
        return this
    }

    fun appendRaw(name: String, v: String?): JsonBuilder {
        if (v != null) appendKey(name)?.append(v)
        return this
    }

    private fun <T> appendCollection(k: String, vs: Collection<T>?, warpString: Boolean = false): JsonBuilder {
        val array = StringBuilder("[")
        // Strings are quoted and escaped only when warpString is set; other items, nested
        // JsonBuilders included, go in as their text form, and a null collection gives [].
        vs?.also { items -> items.forEachIndexed { i, it -> if (i > 0) array.append(",");if(it is String) array.append(if (warpString) toJsonStr(it) else it) else array.append(it) } }
        array.append("]")
        appendKey(k)?.append(array)
        return this
    }

    fun appendCollectionJsonBuilder(name: String, vs: Collection<JsonBuilder?>?): JsonBuilder {
        return appendCollection(name, vs)
    }

    fun appendCollectionLong(name: String, vs: Collection<Long>?): JsonBuilder {
        return appendCollection(name, vs)
    }

    fun appendCollectionInt(name: String, vs: Collection<Int>?): JsonBuilder {
        return appendCollection(name, vs)
    }

    fun appendCollectionString(name: String, vs: Collection<String>?): JsonBuilder {
        return appendCollection(name, vs, true)
    }

    fun appendCollectionStringRaw(name: String, vs: Collection<String>?): JsonBuilder {
        return appendCollection(name, vs, false)
    }

    override fun toString(): String {
        if (!flip) {
            sb.append(CONTENT_END)
            flip = true
        }
        return sb.toString()
    }

}
