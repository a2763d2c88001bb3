/*
 * Writes the given view-model factory straight into the fragment's viewModelFactory field.
 */
package com.fenmelor.pic.send;

import androidx.lifecycle.ViewModelProvider;

public final class SendSyncFragment_MembersInjector {
  public static void injectViewModelFactory(SendSyncFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
