/*
 * Assigns two ToolsMenuFragment fields directly from the caller's arguments, with no checks.
 */
package com.fenmelor.pic.send.toolsmenu;

import androidx.lifecycle.ViewModelProvider;

import app.repository.OrderRepository;

public final class ToolsMenuFragment_MembersInjector {
  /**
   * The OrderRepository parameter is written to the pedidosRepository field, not to a factory
   * field.
   */
  public static void injectToolsMenuViewModelFactory(ToolsMenuFragment instance,
      OrderRepository toolsMenuViewModelFactory) {
    instance.pedidosRepository = toolsMenuViewModelFactory;
  }

  public static void injectViewModelFactory(ToolsMenuFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
