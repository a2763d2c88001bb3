/*
 * Writes the given factory into a MapClientsScoutingDialogFragment's viewModelFactory field,
 * replacing any value already there.
 */
package com.fenmelor.pic.dorvetia;

import androidx.lifecycle.ViewModelProvider;

public final class MapClientsScoutingDialogFragmentMembersInjector {

    public static void injectViewModelFactory(MapClientsScoutingDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {

        instance.viewModelFactory = viewModelFactory;
    }

}
