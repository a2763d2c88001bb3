package app.ui.pooling

/**
 * Keeps listeners in insertion order; the same listener added twice is kept twice, and one removal
 * drops only one copy.
 */
internal class PoolingContainerListenerHolder {
  val listeners: ArrayList<PoolingContainerListener> = arrayListOf()

  fun addListener(listener: PoolingContainerListener) {
    listeners += listener
  }

  fun removeListener(listener: PoolingContainerListener) {
    listeners -= listener
  }

  fun notifyReleased() {
    // Listeners are notified from the last registered to the first
    for (i in listeners.indices.reversed()) {
      listeners[i].onRelease()
    }
  }
}
