package com.fenmelor.pic.update;

import androidx.lifecycle.j1_2;

public final class UpdateFragmentInjector {

  /**
   * Assigns the fragment's view model factory field directly.
   */
  public static void injectViewModelFactory(UpdateFragment instance, j1_2.c_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
