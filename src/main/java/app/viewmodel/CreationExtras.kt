/*
 * Typed key-value bag handed to ViewModel initializers, where Empty answers null for every key.
 */
package app.viewmodel

abstract class CreationExtras {
    internal val data: MutableMap<Key<*>, Any?> = mutableMapOf()

    interface Key<T>

    abstract operator fun <T> get(key: Key<T>): T?

    object Empty : CreationExtras() {
        override fun <T> get(key: Key<T>): T? = null
    }
}
