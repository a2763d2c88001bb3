package com.fenmelor.pic.detailsSendResumeByClient;

import androidx.lifecycle.j1_2;

public final class DetailsOrdersByClientDialogFragmentInjector {
    /**
     * Assigns the view-model factory directly to the fragment's field, so that field has to be
     * reachable from this package.
     */
    public static void injectViewModelFactory(DetailsOrdersByClientDialogFragment detailsOrdersByClientDialogFragment, j1_2.c_2 factory) {
        detailsOrdersByClientDialogFragment.viewModelFactory = factory;
    }
}
