/*
 * Stores the given ViewModelProvider.Factory directly in the fragment's viewModelFactory field, so
 * that field cannot be private.
 */
package com.fenmelor.masuno.marketplace.detail;

import androidx.lifecycle.ViewModelProvider;

public final class MarketplaceClientDetailFragment_MembersInjector {
  public static void injectViewModelFactory(MarketplaceClientDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
