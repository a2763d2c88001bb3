/*
 * Sets the fragment's viewModelFactory field directly, so the fragment cannot use it before this
 * runs.
 */
package com.fenmelor.masuno.quarinia;

import androidx.lifecycle.ViewModelProvider;

public final class QuariNiaFragment_MembersInjector {
  public static void injectViewModelFactory(QuariNiaFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
