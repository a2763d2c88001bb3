/*
 * Declares the Dagger injector for BeesPedidosFragment, whose nested Builder is an
 * AndroidInjector.Factory for it.
 */
package com.fenmelor.pic.bees.pedidos;

import dagger.android.AndroidInjector;

public abstract interface BeesPedidosFragmentSubcomponent
  extends AndroidInjector<BeesPedidosFragment>
{
  public static abstract interface Builder
    extends AndroidInjector.Factory<BeesPedidosFragment> {}
}
