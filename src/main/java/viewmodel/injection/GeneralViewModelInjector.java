/*
 * Assigns the given factory directly to the fragment's viewModelFactory field; a null factory is
 * stored unchanged.
 */
package viewmodel.injection;

import androidx.lifecycle.ViewModelProvider;

public final class GeneralViewModelInjector {

  public static void injectViewModel(VolumenGeneralMonthFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
