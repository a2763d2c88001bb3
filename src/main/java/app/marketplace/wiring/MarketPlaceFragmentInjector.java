package app.marketplace.wiring;

import androidx.lifecycle.j1_2;

import com.fenmelor.masuno.marketplace.MarketPlaceFragment;

public final class MarketPlaceFragmentInjector {

  /**
   * Sets the view model factory straight on the fragment's field.
   */
  public static void injectViewModelFactory(MarketPlaceFragment dependencyMapFragment, j1_2.c_2 viewModelFactory) {
    dependencyMapFragment.viewModelFactory = viewModelFactory;
  }

}
