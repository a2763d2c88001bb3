/*
 * Sets the fragment's viewModelFactory field to the given factory directly, with no check or
 * further work.
 */
package viewmodel.injection;

import androidx.lifecycle.ViewModelProvider;

public final class SecondaryViewModelInjector {

  public static void injectViewModel(VolumenGeneralSourcesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
