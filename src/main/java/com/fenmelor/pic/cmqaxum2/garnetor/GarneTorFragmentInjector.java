package com.fenmelor.pic.cmqaxum2.garnetor;

import androidx.lifecycle.j1_2;

/**
 * Puts the view model factory into the fragment's field; it has to run before the fragment uses
 * that field.
 */
public final class GarneTorFragmentInjector {

    public static void injectViewModelFactory(GarneTorFragment fragment,
                                              j1_2.c_2 viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
