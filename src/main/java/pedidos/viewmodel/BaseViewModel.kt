/*
 * Records each LiveData observed through observeState or its alias observe, so removeObservers can
 * later detach one owner from all of them in a single call.
 */
package pedidos.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    private val observedStates = mutableListOf<LiveData<*>>()

    fun <T> observeState(owner: LifecycleOwner, state: LiveData<T>, observer: Observer<T>) {
        state.observe(owner, observer)
        observedStates.add(state)
    }

    fun <T> observe(owner: LifecycleOwner, state: LiveData<T>, observer: Observer<T>) = observeState(owner, state, observer)

    fun removeObservers(owner: LifecycleOwner) {
        observedStates.forEach { it.removeObservers(owner) }
        // Empties the whole list after detaching only the given owner.
        observedStates.clear()
    }
}
