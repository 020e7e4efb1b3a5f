/*
 * Abstract lookup contract. Contextual serializers are found by class, plus type-argument
 * serializers for generic types. Polymorphic deserializers are found by base class and serialized
 * name, and polymorphic serializers by base class and the value itself.
 */
package serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlin.reflect.KClass as ClassReference
import kotlinx.serialization.DeserializationStrategy as DeserializeStrategy
import kotlinx.serialization.SerializationStrategy as SerializeStrategy
import kotlinx.serialization.KSerializer as Serializer

/**
 * 按类查找上下文序列化器与多态序列化器的模块。
 */
abstract class SerializerModule {
    /**
     * The default empty list suits non-generic classes, and a null result reports no match.
     */
    @ExperimentalSerializationApi
    abstract fun <T : Any> getContextual(
        kClass: ClassReference<T>,
        typeArgumentsSerializers: List<Serializer<*>> = emptyList()
    ): Serializer<T>?

    @ExperimentalSerializationApi
    abstract fun <Base : Any> getPolymorphic(
        baseClass: ClassReference<in Base>,
        serializedClassName: String?
    ): DeserializeStrategy<out Base>?

    @ExperimentalSerializationApi
    abstract fun <Base : Any> findPolymorphicSerializer(
        baseClass: ClassReference<in Base>,
        value: Base
    ): SerializeStrategy<Base>?
}
