/*
 * Sets a NearbyClientsDialogFragment's viewModelFactory field to the given factory, replacing any
 * value it held.
 */
package com.fenmelor.pic.dorvetia;

import androidx.lifecycle.ViewModelProvider;

public final class NearbyClientsDialogFragmentMembersInjector {

    public static void injectViewModelFactory(NearbyClientsDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {

        instance.viewModelFactory = viewModelFactory;
    }

}
