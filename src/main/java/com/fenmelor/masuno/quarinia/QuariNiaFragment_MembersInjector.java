package com.fenmelor.masuno.quarinia;

import androidx.lifecycle.j1_2;

public final class QuariNiaFragment_MembersInjector {
  /**
   * Sets the field directly, so viewModelFactory on the fragment must stay non-private.
   */
  public static void injectViewModelFactory(QuariNiaFragment instance,
      j1_2.c_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
