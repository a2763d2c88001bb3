/*
 * Assigns dependencies directly to fields of GestionVentasSelectorFragment, so those fields cannot
 * be private; each method sets one field.
 */
package com.fenmelor.pic.gestionventas;

import androidx.lifecycle.ViewModelProvider;

import app.repository.OrderRepository;

@SuppressWarnings("unused")
public final class GestionVentasSelectorFragment_MembersInjector {
  public static void injectViewModelFactory(GestionVentasSelectorFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The order repository goes into the fragment's pedidosRepository field.
   */
  public static void injectService(GestionVentasSelectorFragment instance,
      OrderRepository pedidosRepository) {
    instance.pedidosRepository = pedidosRepository;
  }
}
