package app.collections2

import androidx.collection.m0_2

/**
 * Inline wrapper around a [m0_2] map holding arbitrary keys and values.
 */
@JvmInline
value class MapHolder<K, V>(val map: m0_2<Any, Any> = m0_2()) {

    /**
     * Acts on the wrapped map itself, so every holder of it sees the change.
     */
    fun clear() {
        map.k()
    }

    fun isEmpty(): Boolean = map.h()
}
