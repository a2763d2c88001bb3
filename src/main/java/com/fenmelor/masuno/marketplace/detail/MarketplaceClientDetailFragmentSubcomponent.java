/*
 * Dagger Android injector for MarketplaceClientDetailFragment, with a nested factory interface
 * that creates it.
 */
package com.fenmelor.masuno.marketplace.detail;

import dagger.android.AndroidInjector;

public interface MarketplaceClientDetailFragmentSubcomponent extends AndroidInjector<MarketplaceClientDetailFragment> {
    interface Builder extends AndroidInjector.Factory<MarketplaceClientDetailFragment> {}
}
