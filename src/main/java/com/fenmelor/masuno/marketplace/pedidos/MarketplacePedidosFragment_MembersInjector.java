/*
 * Stores the given ViewModelProvider.Factory directly in the fragment's viewModelFactory field, so
 * that field cannot be private.
 */
package com.fenmelor.masuno.marketplace.pedidos;

import androidx.lifecycle.ViewModelProvider;

public final class MarketplacePedidosFragment_MembersInjector {
  public static void injectViewModelFactory(MarketplacePedidosFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
