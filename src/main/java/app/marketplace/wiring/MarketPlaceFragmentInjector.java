/*
 * Stores the given ViewModelProvider.Factory directly in the fragment's viewModelFactory field;
 * nothing else is touched.
 */
package app.marketplace.wiring;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.masuno.marketplace.MarketPlaceFragment;

public final class MarketPlaceFragmentInjector {

  public static void injectViewModelFactory(MarketPlaceFragment dependencyMapFragment, ViewModelProvider.Factory viewModelFactory) {
    dependencyMapFragment.viewModelFactory = viewModelFactory;
  }

}
