/*
 * Dagger Android injector for MarketplaceChartFragment, with a Builder acting as its
 * AndroidInjector.Factory.
 */
package app.marketplace.wiring;

import app.marketplace.chart.MarketplaceChartFragment;

import dagger.android.AndroidInjector;

public interface MarketPlacePDVsSubcomponent extends AndroidInjector<MarketplaceChartFragment> {

 interface Builder extends AndroidInjector.Factory<MarketplaceChartFragment> {

 }
}
