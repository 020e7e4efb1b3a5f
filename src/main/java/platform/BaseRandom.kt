package platform

import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * Source of the default random generator: one java.util.Random per thread.
 */
open class BaseRandom {

    private val perThread = ThreadLocal.withInitial { java.util.Random() }

    open val random: Random
        get() = perThread.get().asKotlinRandom()
}
