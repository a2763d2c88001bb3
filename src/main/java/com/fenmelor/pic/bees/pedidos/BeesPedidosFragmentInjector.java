package com.fenmelor.pic.bees.pedidos;

import androidx.lifecycle.j1_2;

/**
 * Puts the view-model factory into the fragment's field during injection.
 */
public final class BeesPedidosFragmentInjector
{
  public static void injectViewModelFactory(BeesPedidosFragment instance, j1_2.c_2 viewModelFactory)
  {
    instance.viewModelFactory = viewModelFactory;
  }
}
