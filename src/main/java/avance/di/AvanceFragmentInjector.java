/*
 * Writes the given factory straight into the fragment's viewModelFactory field, with no null check
 * or other work.
 */
package avance.di;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.cmqaxum2.avance.AvanceFragment;

public final class AvanceFragmentInjector {

  public static void injectViewModel(AvanceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
