/*
 * Sets a DorveTiaFragment's viewModelFactory field to the given factory, replacing any earlier
 * value.
 */
package com.fenmelor.pic.dorvetia;

import androidx.lifecycle.ViewModelProvider;

public final class DorveTiaFragmentMembersInjector {

    public static void injectViewModelFactory(DorveTiaFragment instance, ViewModelProvider.Factory viewModelFactory) {

        instance.viewModelFactory = viewModelFactory;
    }

}
