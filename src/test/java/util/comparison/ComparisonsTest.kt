package util.comparison

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ComparisonsTest {

    @Test
    fun naturalOrderSortsAscendingAndItsReverseDescending() {
        val order = naturalOrder<String>()
        assertEquals(listOf("apple", "kiwi", "pear"), listOf("pear", "apple", "kiwi").sortedWith(order))
        assertEquals(listOf(9, 4, 1), listOf(4, 9, 1).sortedWith(naturalOrder<Int>().reversed()))
        assertSame(order, order.reversed().reversed())
    }

    @Test
    fun nullsComeFirst() {
        assertEquals(0, nullsFirst<Int>(null, null))
        assertTrue(nullsFirst(null, 1) < 0)
        assertTrue(nullsFirst(1, null) > 0)
        assertTrue(nullsFirst(2, 10) < 0)
    }
}
