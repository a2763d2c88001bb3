/*
 * Sets the view model factory on a BeesPedidosFragment by assigning its viewModelFactory field.
 */
package com.fenmelor.pic.bees.pedidos;

import androidx.lifecycle.ViewModelProvider;

public final class BeesPedidosFragmentInjector
{
  public static void injectViewModelFactory(BeesPedidosFragment instance, ViewModelProvider.Factory viewModelFactory)
  {
    instance.viewModelFactory = viewModelFactory;
  }
}
