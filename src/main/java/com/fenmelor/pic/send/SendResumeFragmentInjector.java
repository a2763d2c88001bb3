package com.fenmelor.pic.send;

import androidx.lifecycle.j1_2;

/**
 * Member injector that sets the view-model factory field on SendResumeFragment.
 */
public final class SendResumeFragmentInjector {

    public static void injectViewModelFactory(SendResumeFragment instance, j1_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
