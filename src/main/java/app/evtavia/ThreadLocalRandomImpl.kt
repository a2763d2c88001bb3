/*
 * Adapts the JDK's ThreadLocalRandom to Kotlin's Random API. Each overridden method fetches the
 * current thread's generator on every call rather than keeping one instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.evtavia

import kotlin.random.AbstractPlatformRandom

// AbstractPlatformRandom is internal to the Kotlin standard library, hence the suppression above.
class ThreadLocalRandomImpl : AbstractPlatformRandom() {
    override fun nextDouble(until: Double): Double {
        return java.util.concurrent.ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * ThreadLocalRandom throws IllegalArgumentException when from is not below until.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return java.util.concurrent.ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return java.util.concurrent.ThreadLocalRandom.current().nextLong(from, until)
    }

    /**
     * Read on each access rather than stored, so calls always use the calling thread's generator.
     */
    override val impl: java.util.Random
        get() = java.util.concurrent.ThreadLocalRandom.current()
}
