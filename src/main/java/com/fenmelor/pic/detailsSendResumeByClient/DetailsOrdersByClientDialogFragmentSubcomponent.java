/*
 * Declares the Dagger Android injector for the dialog fragment, with a Builder factory that
 * creates one per fragment instance.
 */
package com.fenmelor.pic.detailsSendResumeByClient;

import dagger.android.AndroidInjector;

public interface DetailsOrdersByClientDialogFragmentSubcomponent extends AndroidInjector<DetailsOrdersByClientDialogFragment> {

    public interface Builder extends AndroidInjector.Factory<DetailsOrdersByClientDialogFragment> {
    }
}
