/*
 * Writable extras that start with a copy of another instance's entries, where set adds or replaces
 * a value by key.
 */
package app.viewmodel

class MutableCreationExtras (
    initialExtras: CreationExtras = CreationExtras.Empty
): CreationExtras() {
    init {
        data.putAll(initialExtras.data)
    }

    fun <T> set(key: Key<T>, t: T) {
        data[key] = t
    }

    override fun <T> get(key: Key<T>): T? = data[key] as? T
}
