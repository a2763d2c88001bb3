/*
 * Assigns the given view-model factory directly to a ComboListLoadOrdersFragment's
 * viewModelFactory field, without any null check.
 */
package com.fenmelor.pic.orders;

import androidx.lifecycle.ViewModelProvider;

public final class ComboListLoadOrdersFragmentMembersInjector {
  public static void injectViewModelFactory(ComboListLoadOrdersFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
