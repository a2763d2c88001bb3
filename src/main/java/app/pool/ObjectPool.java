/*
 * Bounded pool guarded by one lock: release adds at the front of a deque and acquire takes from
 * the back, so items come out oldest first. When release finds maxSize items, it removes the
 * oldest first and passes it to the listener after leaving the lock.
 */
package app.pool;

import java.util.ArrayDeque;

public class ObjectPool<T> {
    public final ArrayDeque<T> pool;
    public final int maxSize;

    public final PoolEvictionListener<T> evictionListener;

    public final Object lock = new Object();

    public ObjectPool(final int maxSize,  PoolEvictionListener<T> evictionListener) {
        this.maxSize = maxSize;
        this.pool = new ArrayDeque<>(maxSize);
        this.evictionListener = evictionListener;
    }

    /**
     * Throws NoSuchElementException on an empty pool; isEmpty can be checked first, though another
     * thread may empty the pool in between.
     */
    public T acquire() {
        synchronized (lock) {
            return pool.removeLast();
        }
    }

    public void release(final T item) {
        T evictedItem = null;
        synchronized (lock) {
            // When full, the oldest item is taken out to make room for the new one
            if (pool.size() >= maxSize) {
                // The nested acquire re-enters the same lock, which Java monitors allow; with
                // maxSize 0 the deque is empty here and this call throws.
                evictedItem = acquire();
            }
            pool.addFirst(item);
        }
        // Runs outside the lock, so listener code does not hold up other pool users.
        if (evictionListener != null && evictedItem != null) {
            evictionListener.onEvicted(evictedItem);
        }
    }

    public boolean isEmpty() {
        synchronized (lock) {
            return pool.isEmpty();
        }
    }
}
