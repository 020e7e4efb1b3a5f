/*
 * Supplies one shared module built only from empty maps, registering no contextual or polymorphic
 * entries.
 */
package serialization

object DefaultModules {
    val defaultModule: SerializerModule = SerializerModuleImpl(
        contextual = emptyMap(),
        polyBase2ProviderOfNameSerializer = emptyMap(),
        polyBase2NamesToDefaultSerializer = emptyMap(),
        polyBase2ProviderOfSerializer = emptyMap(),
        polyBase2DefaultSerializerProvider = emptyMap()
    )
}
