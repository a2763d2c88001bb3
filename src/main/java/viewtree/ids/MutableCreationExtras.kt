package viewtree.ids

/**
 * A mutable [CreationExtras].
 *
 */
class MutableCreationExtras @JvmOverloads constructor(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {

    init {
        // Copies the entries, so later sets here leave initialExtras unchanged.
        extras.putAll(initialExtras.extras)
    }

    /**
     * Creates extras holding a copy of the entries of [initialExtras].
     */
    constructor(initialExtras: Map<Key<*>, Any?>) : this() {
        extras.putAll(initialExtras)
    }

    /**
     * Associates the [key] with a [value] in [extras].
     *
     * @param key The key with which the specified value is to be associated.
     * @param value The value to be associated with the specified key.
     */
    operator fun <T> set(key: Key<T>, value: T) {
        this.extras[key] = value
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    override fun <T> get(key: Key<T>): T? = extras[key] as T?
}
