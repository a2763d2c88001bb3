package r2;

/**
 * Simple pool implementation which doesn't synchronize.
 *
 * @param <T> Type of pooled objects.
 */
public class SimplePool<T> implements Pool<T> {

  public final Object[] pool;
  public int currentSize;

  /**
   * Simple pool implementation which doesn't synchronize.
   *
   * @param nb maximum number of elements in the pool
   */
  public SimplePool(int nb) {
    if (nb <= 0) {
      throw new IllegalArgumentException("The max pool size must be > 0");
    }
    pool = new Object[nb];
  }

  @SuppressWarnings("unchecked")
  @Override
  public T acquire() {
    if (currentSize > 0) {
      // Takes from the top, so the most recently released object is handed out first.
      final int lastPooledIndex = currentSize - 1;
      T instance = (T) pool[lastPooledIndex];
      // Clears the slot so the pool keeps no reference to an object it has handed out.
      pool[lastPooledIndex] = null;
      currentSize--;
      return instance;
    }
    return null;
  }

  @Override
  public boolean release(T instance) {
    // When the pool is full the instance is refused and stays with the caller.
    if (currentSize < pool.length) {
      pool[currentSize] = instance;
      currentSize++;
      return true;
    }
    return false;
  }

  @Override
  public void releaseAll(T[] elements, int size) {
    // Clamps size to the array length so indexing stays in bounds.
    if (size > elements.length) {
      size = elements.length;
    }
    for (int i = 0; i < size; i++) {
      T element = elements[i];

      // Once the pool is full, the remaining elements are dropped without notice.
      if (currentSize < pool.length) {
        pool[currentSize] = element;
        currentSize = currentSize + 1;
      }
    }
  }
}
