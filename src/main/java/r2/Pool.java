package r2;

/**
 * Interface for a pool of objects.
 *
 * @param <T> The pooled type.
 */
public interface Pool<T> {

  /**
   * @return <code>null</code> if the pool is empty.
   */
  T acquire();

  /**
   * Add element to the pool.
   *
   * @param instance element to add
   */
  boolean release(T instance);

  /**
   * Add elements to the pool, elements that do not fit are lost
   */
  void releaseAll(T[] instances, int size);
}
