package com.fenmelor.pic.dorvetia;

import androidx.lifecycle.j1_2;

/**
 * Sets the view model factory on the map dialog before it is used.
 */
public final class MapClientsScoutingDialogFragmentMembersInjector {

    public static void injectViewModelFactory(MapClientsScoutingDialogFragment instance, j1_2.c_2 viewModelFactory) {

        instance.viewModelFactory = viewModelFactory;
    }

}
