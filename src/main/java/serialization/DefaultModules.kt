package serialization

import collections.Maps

object DefaultModules {
    /**
     * Every map is empty, so this module registers no contextual or polymorphic serializers.
     */
    val defaultModule: SerializerModule = SerializerModuleImpl(
        contextual = Maps.empty(),
        polyBase2ProviderOfNameSerializer = Maps.empty(),
        polyBase2NamesToDefaultSerializer = Maps.empty(),
        polyBase2ProviderOfSerializer = Maps.empty(),
        polyBase2DefaultSerializerProvider = Maps.empty()
    )
}
