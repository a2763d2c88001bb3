/*
 * Dagger Android injector for MarketplacePedidosFragment, with a nested factory interface that
 * creates it.
 */
package com.fenmelor.masuno.marketplace.pedidos;

import dagger.android.AndroidInjector;

public interface MarketplacePedidosFragmentSubcomponent extends AndroidInjector<MarketplacePedidosFragment> {
    interface Builder extends AndroidInjector.Factory<MarketplacePedidosFragment> {}
}
