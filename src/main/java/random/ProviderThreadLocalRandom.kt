package random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/**
 * Random backed by the calling thread's ThreadLocalRandom (API 24+ on Android).
 */
class ProviderThreadLocalRandom : Random() {

    override fun nextBits(bitCount: Int): Int =
        ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
}
