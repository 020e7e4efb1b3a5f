package compat

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import random.ProviderThreadLocalRandom

@RunWith(RobolectricTestRunner::class)
class RandomCompatTest {

    @Test
    fun fromApi24TheThreadLocalRandomGivesValuesInRange() {
        val random = RandomCompat().random
        assertTrue(random is ProviderThreadLocalRandom)
        repeat(200) {
            assertTrue(random.nextInt(3, 7) in 3..6)
            assertTrue(random.nextBits(4) in 0..15)
        }
    }
}
