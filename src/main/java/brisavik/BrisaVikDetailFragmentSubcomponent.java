package brisavik;

import com.fenmelor.pic.cmqaxum2.brisavik.detail.BrisaVikDetailFragment;

import dagger.android.AndroidInjector;

/**
 * This component inject dependencies
 */

public interface BrisaVikDetailFragmentSubcomponent extends AndroidInjector<BrisaVikDetailFragment> {

    /**
     * Factory that Dagger uses to build the injector for one BrisaVikDetailFragment instance.
     */
    interface Factory extends AndroidInjector.Factory<BrisaVikDetailFragment> {
    }

}
