/*
 * Writes the given ViewModelProvider.Factory straight into an AvanceCoberturaFragment's
 * viewModelFactory field, replacing any earlier value, with no null check.
 */
package app.cobertura;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.cmqaxum2.avancecobertura.AvanceCoberturaFragment;

public final class AvanceCoberturaFragmentInjector {

  public static void injectViewModelFactory(AvanceCoberturaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
