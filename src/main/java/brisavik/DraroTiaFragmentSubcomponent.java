package brisavik;

import app.ui.focos.DraroTiaFragment;

import dagger.android.AndroidInjector;

/**
 * This component inject dependencies
 */

public interface DraroTiaFragmentSubcomponent extends AndroidInjector<DraroTiaFragment> {
    /**
     * Builds the injector for one DraroTiaFragment instance.
     */
    interface Factory extends AndroidInjector.Factory<DraroTiaFragment> {
    }
}
