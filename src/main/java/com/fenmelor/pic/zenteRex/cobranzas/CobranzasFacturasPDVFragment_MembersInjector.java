/*
 * Assigns a SessionState to the fragment's otherDataRepository field and a
 * ViewModelProvider.Factory to its viewModelFactory field, each by plain assignment with no null
 * check.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import androidx.lifecycle.ViewModelProvider;

import app.repository.SessionState;

public final class CobranzasFacturasPDVFragment_MembersInjector {
  public static void injectFragmentDependency(CobranzasFacturasPDVFragment instance,
      SessionState otherDataRepository) {
    instance.otherDataRepository = otherDataRepository;
  }

  public static void injectViewModelFactory(CobranzasFacturasPDVFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
