package serialization

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlin.reflect.KClass

/**
 * A [SerializerModule] over maps keyed by class: contextual providers, and for each polymorphic
 * base class its subclasses' serializers by class and by serial name, with a default provider for
 * each direction.
 */
@OptIn(ExperimentalSerializationApi::class)
class SerializerModuleImpl(
    private val contextual: Map<KClass<*>, ContextualProvider>,
    /** base class → default deserializer for a serial name that has no registered subclass */
    private val polyBase2ProviderOfNameSerializer: Map<KClass<*>, (String?) -> DeserializationStrategy<*>?>,
    /** base class → serial name → subclass serializer */
    private val polyBase2NamesToDefaultSerializer: Map<KClass<*>, Map<String, KSerializer<*>>>,
    /** base class → subclass → its serializer */
    private val polyBase2ProviderOfSerializer: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    /** base class → default serializer for a value of an unregistered subclass */
    private val polyBase2DefaultSerializerProvider: Map<KClass<*>, (Any) -> SerializationStrategy<*>?>
) : SerializerModule() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<T>? = contextual[kClass]?.provide(typeArgumentsSerializers) as KSerializer<T>?

    @Suppress("UNCHECKED_CAST")
    override fun <Base : Any> getPolymorphic(
        baseClass: KClass<in Base>,
        serializedClassName: String?
    ): DeserializationStrategy<out Base>? {
        val registered = polyBase2NamesToDefaultSerializer[baseClass]?.get(serializedClassName)
        if (registered != null) return registered as DeserializationStrategy<out Base>
        return polyBase2ProviderOfNameSerializer[baseClass]?.invoke(serializedClassName) as DeserializationStrategy<out Base>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun <Base : Any> findPolymorphicSerializer(
        baseClass: KClass<in Base>,
        value: Base
    ): SerializationStrategy<Base>? {
        if (!baseClass.isInstance(value)) return null
        val registered = polyBase2ProviderOfSerializer[baseClass]?.get(value::class)
        if (registered != null) return registered as SerializationStrategy<Base>
        return polyBase2DefaultSerializerProvider[baseClass]?.invoke(value) as SerializationStrategy<Base>?
    }
}
