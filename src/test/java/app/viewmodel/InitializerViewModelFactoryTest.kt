package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class InitializerViewModelFactoryTest {

    class Counter(val start: Int) : ViewModel()
    class Other : ViewModel()

    private val startKey = object : CreationExtras.Key<Int> {}

    @Test
    fun buildsTheRegisteredModelFromTheExtrasAndRefusesOthers() {
        val factory = InitializerViewModelFactoryBuilder().apply {
            addInitializer(Counter::class) { Counter(it[startKey] ?: -1) }
            addInitializer(Counter::class) { Counter(it[startKey] ?: 0) }
        }.build()

        assertEquals(0, ViewModelProvider(ViewModelStore(), factory).get(Counter::class.java).start)
        val extras = MutableCreationExtras().apply { set(startKey, 5) }
        assertEquals(5, (factory as InitializerViewModelFactory).create(Counter::class.java, extras).start)
        assertEquals(5, MutableCreationExtras(extras)[startKey])
        assertThrows(IllegalArgumentException::class.java) { factory.create(Other::class.java) }
    }
}
