/*
 * Marks views as pooling containers through a view tag and keeps per-view release listeners in a
 * holder stored under a second tag. Adding or removing a listener goes through that holder.
 * Releasing a view walks it and all its descendants, calling each holder's listeners from last
 * registered to first.
 */
package app.ui.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children

public val listenerHolderTag: Int = R.id.pooling_container_listener_holder_tag
public val isPoolingContainerTag: Int = R.id.is_pooling_container_tag

public val View.isPoolingContainer: Boolean
    get() {
      val value = getTag(isPoolingContainerTag)
      // A missing or non-Boolean tag counts as false.
      return value as? Boolean ?: false
    }

public val View.hasPoolingContainerAncestor: Boolean
    get() = ancestors.any { it is View && it.isPoolingContainer }

@Suppress("NOTHING_TO_INLINE")
public inline fun View.setPoolingContainer(isPoolingContainer: Boolean) {
  setTag(isPoolingContainerTag, isPoolingContainer)
}

@SuppressLint("ExecutorRegistration")
public fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
  getOrCreateHolder().addListener(listener)
}

@SuppressLint("ExecutorRegistration")
public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
  getOrCreateHolder().removeListener(listener)
}

private fun View.getOrCreateHolder(): PoolingContainerListenerHolder {
  // The holder is created on first use, so removing a listener or releasing a view that never had
  // one still attaches an empty holder.
  var holder = getTag(listenerHolderTag) as PoolingContainerListenerHolder?
  if (holder == null) {
    holder = PoolingContainerListenerHolder()
    setTag(listenerHolderTag, holder)
  }
  return holder
}

internal fun View.releasePoolingContainers() {
  // allViews covers this view itself as well as every descendant.
  allViews.forEach { it.getOrCreateHolder().notifyReleased() }
}

/**
 * Notifies every child and all of its descendants, but not this view group itself.
 */
internal fun ViewGroup.releaseChildPoolingContainers() {
  children.forEach { it.releasePoolingContainers() }
}
