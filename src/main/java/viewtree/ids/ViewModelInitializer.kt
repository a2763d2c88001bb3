package viewtree.ids

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

/**
 * Construction information for a ViewModel.
 *
 * @param clazz The [KClass] of the ViewModel, it is used to identify the [ViewModelInitializer] to
 * use with the [initializer] function.
 * @param initializer The [CreationExtras].() -> T lambda used to create an instance of [T].
 */
class ViewModelInitializer<T : ViewModel> constructor(
    val clazz: KClass<T>,
    val initializer: CreationExtras.() -> T
)
