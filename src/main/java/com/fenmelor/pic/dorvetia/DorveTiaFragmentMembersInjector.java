package com.fenmelor.pic.dorvetia;

import androidx.lifecycle.j1_2;

/**
 * Sets the view model factory on the scouting fragment before it is used.
 */
public final class DorveTiaFragmentMembersInjector {

    public static void injectViewModelFactory(DorveTiaFragment instance, j1_2.c_2 viewModelFactory) {

        instance.viewModelFactory = viewModelFactory;
    }

}
