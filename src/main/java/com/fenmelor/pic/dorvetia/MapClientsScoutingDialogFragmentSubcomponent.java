/*
 * Dagger AndroidInjector for MapClientsScoutingDialogFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package com.fenmelor.pic.dorvetia;

import dagger.android.AndroidInjector;

public interface MapClientsScoutingDialogFragmentSubcomponent extends AndroidInjector<MapClientsScoutingDialogFragment> {

    interface Builder extends AndroidInjector.Factory<MapClientsScoutingDialogFragment> {
    }
}
