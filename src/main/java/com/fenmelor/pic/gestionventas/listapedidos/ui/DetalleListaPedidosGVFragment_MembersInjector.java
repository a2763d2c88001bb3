/*
 * Assigns the ViewModelProvider.Factory directly into the viewModelFactory field of
 * DetalleListaPedidosGVFragment.
 */
package com.fenmelor.pic.gestionventas.listapedidos.ui;

import androidx.lifecycle.ViewModelProvider;

public final class DetalleListaPedidosGVFragment_MembersInjector {
  public static void injectViewModelFactory(DetalleListaPedidosGVFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
