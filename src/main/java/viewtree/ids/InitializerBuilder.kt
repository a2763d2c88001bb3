package viewtree.ids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import support.InitializerSupport
import support.canonicalName

/**
 * Builder that creates a [ViewModelProvider.Factory] from the added ViewModel initializers.
 */
class InitializerBuilder internal constructor() {
    /**
     * Keyed by ViewModel class, so duplicates are caught before they reach the factory.
     */
    private val factories = mutableMapOf<KClass<*>, ViewModelInitializer<*>>()

    /**
     * Adds an [initializer] function that can construct an instance of [clazz].
     * Fails if an initializer for [clazz] was already added.
     *
     * @param clazz a class of a ViewModel that will be created in this factory
     * @param initializer a lambda that creates a ViewModel
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: CreationExtras.() -> T
    ) {
        // Each class may have only one initializer; a second call for the same class throws
        // IllegalArgumentException instead of replacing the first.
        require(clazz !in factories) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.canonicalName()}."
        }
        factories[clazz] = ViewModelInitializer(clazz, initializer)
    }

    /**
     * Creates a [ViewModelProvider.Factory] with given [ViewModelInitializer]s.
     */
    fun build(): ViewModelProvider.Factory = InitializerSupport.createFactory(factories.values)
}
