package brisavik;

import com.fenmelor.pic.cmqaxum2.brisavik.BrisaVikFragment;

import dagger.android.AndroidInjector;

/**
 * This component inject dependencies
 */

public interface BrisaVikFragmentSubcomponent extends AndroidInjector<BrisaVikFragment> {

    /**
     * Builds the injector for one BrisaVikFragment instance.
     */
    interface Factory extends AndroidInjector.Factory<BrisaVikFragment> {
    }

}
