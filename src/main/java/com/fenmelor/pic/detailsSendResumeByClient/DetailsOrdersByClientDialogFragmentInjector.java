/*
 * Assigns a ViewModelProvider.Factory to the fragment's viewModelFactory field, which must be
 * visible from this package.
 */
package com.fenmelor.pic.detailsSendResumeByClient;

import androidx.lifecycle.ViewModelProvider;

public final class DetailsOrdersByClientDialogFragmentInjector {
    public static void injectViewModelFactory(DetailsOrdersByClientDialogFragment detailsOrdersByClientDialogFragment, ViewModelProvider.Factory factory) {
        detailsOrdersByClientDialogFragment.viewModelFactory = factory;
    }
}
