/*
 * Declares the Dagger Android injector for FocosFragment, with a nested factory that builds one
 * per fragment instance.
 */
package brisavik;

import app.ui.focos.FocosFragment;

import dagger.android.AndroidInjector;

/**
 * This component inject dependencies
 */

public interface FocosFragmentSubcomponent extends AndroidInjector<FocosFragment> {
    interface Factory extends AndroidInjector.Factory<FocosFragment> {
    }
}
