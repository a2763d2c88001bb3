package viewtree.ids

/**
 * A map of explicit default arguments that can be used in factories to create a
 * ViewModel.
 */
abstract class CreationExtras internal constructor() {
    /**
     * Interface defining keys in the [CreationExtras].
     */
    interface Key<T>

    internal val extras = mutableMapOf<Key<*>, Any?>()

    /**
     * Gets a value from [extras] with [key].
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * An empty [CreationExtras] that holds no values.
     */
    object Empty : CreationExtras() {
        /**
         * Never stores entries, so every lookup misses.
         */
        override operator fun <T> get(key: Key<T>): T? = null
    }

    /**
     * Equality compares only the stored entries, not the subclass, so Empty equals any instance
     * holding no entries.
     */
    override fun equals(other: Any?): Boolean =
        other is CreationExtras && extras == other.extras

    override fun hashCode(): Int = extras.hashCode()

    override fun toString(): String = "CreationExtras(extras=$extras)"

    companion object
}
