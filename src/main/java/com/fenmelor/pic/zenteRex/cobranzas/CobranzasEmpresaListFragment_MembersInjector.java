/*
 * Sets the fragment's viewModelFactory field by direct assignment, with no null check, so the
 * field must be reachable from this package.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import androidx.lifecycle.ViewModelProvider;

public final class CobranzasEmpresaListFragment_MembersInjector {
  public static void injectViewModelFactory(CobranzasEmpresaListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
