/*
 * Gives an UpdateFragment its ViewModelProvider.Factory by assigning the fragment's
 * viewModelFactory field directly.
 */
package com.fenmelor.pic.update;

import androidx.lifecycle.ViewModelProvider;

public final class UpdateFragmentInjector {

  public static void injectViewModelFactory(UpdateFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
