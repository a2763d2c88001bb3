package com.fenmelor.pic.dorvetia;

import androidx.lifecycle.j1_2;

/**
 * Sets the view model factory on the dialog before it is used.
 */
public final class NearbyClientsDialogFragmentMembersInjector {

    public static void injectViewModelFactory(NearbyClientsDialogFragment instance, j1_2.c_2 viewModelFactory) {

        instance.viewModelFactory = viewModelFactory;
    }

}
