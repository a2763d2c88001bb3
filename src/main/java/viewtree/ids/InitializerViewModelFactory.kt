package viewtree.ids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.InitializerSupport

/**
 * Simple ViewModel factory.
 *
 * @param initializers an array of [ViewModelInitializer] that can create ViewModels
 */
class InitializerViewModelFactory internal constructor(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    /**
     * Creates a new instance of the given `Class`.
     *
     * @param modelClass a `Class` whose instance is requested
     * @param extras an additional information for this creation request
     * @param <T> The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T = InitializerSupport.createViewModel(modelClass.kotlin, extras, *initializers)
}
