package app.pool;

/**
 * Receives items the pool drops, whether they were evicted to make room or rejected outright.
 */
public interface PoolEvictionListener<T> {
    /**
     * Called when an item is evicted from the pool.
     *
     * @param item The item that was removed.
     */
    void onEvicted(T item);
}
