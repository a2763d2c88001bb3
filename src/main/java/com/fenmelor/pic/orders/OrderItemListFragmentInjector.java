/*
 * Sets the two injected fields of an OrderItemListFragment, the ViewModelProvider.Factory and the
 * OrderRepository, by direct assignment. Each method writes a different field, so they can be
 * called in either order.
 */
package com.fenmelor.pic.orders;

import androidx.lifecycle.ViewModelProvider;

import app.repository.OrderRepository;

public final class OrderItemListFragmentInjector {
  public static void injectViewModelFactory(OrderItemListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPedidoRepository(OrderItemListFragment instance,
      OrderRepository pedidoRepository) {
    instance.pedidoRepository = pedidoRepository;
  }
}
