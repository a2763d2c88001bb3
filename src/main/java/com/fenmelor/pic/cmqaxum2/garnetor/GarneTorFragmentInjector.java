/*
 * Writes the given ViewModelProvider.Factory straight into the fragment's viewModelFactory field,
 * replacing any earlier value.
 */
package com.fenmelor.pic.cmqaxum2.garnetor;

import androidx.lifecycle.ViewModelProvider;

public final class GarneTorFragmentInjector {

    public static void injectViewModelFactory(GarneTorFragment fragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
