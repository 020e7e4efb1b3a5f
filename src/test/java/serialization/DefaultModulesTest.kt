package serialization

import kotlinx.serialization.ExperimentalSerializationApi
import org.junit.Assert.assertNull
import org.junit.Test

@OptIn(ExperimentalSerializationApi::class)
class DefaultModulesTest {

    @Test
    fun theDefaultModuleKnowsNoSerializer() {
        val module = DefaultModules.defaultModule
        assertNull(module.getContextual(String::class))
        assertNull(module.getPolymorphic(Any::class, "kotlin.String"))
        assertNull(module.findPolymorphicSerializer(Any::class, "text"))
    }
}
