/*
 * Abstract hook that builds a serializer from its type arguments' serializers.
 */
package serialization

import kotlinx.serialization.KSerializer as Serializer

/**
 * 根据类型参数的序列化器提供上下文序列化器。
 */
abstract class ContextualProvider {
    abstract fun provide(typeParameterSerializers: List<Serializer<*>>): Serializer<*>
}
