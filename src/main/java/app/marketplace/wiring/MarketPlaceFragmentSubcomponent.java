/*
 * Dagger Android injector for MarketPlaceFragment, with a Builder acting as its
 * AndroidInjector.Factory.
 */
package app.marketplace.wiring;

import com.fenmelor.masuno.marketplace.MarketPlaceFragment;

import dagger.android.AndroidInjector;

public interface MarketPlaceFragmentSubcomponent extends AndroidInjector<MarketPlaceFragment> {

 interface Builder extends AndroidInjector.Factory<MarketPlaceFragment> {

 }
}
