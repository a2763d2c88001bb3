/*
 * Assigns the given factory straight to the fragment's viewModelFactory field; nothing is
 * validated, so null is stored as given.
 */
package com.fenmelor.pic.zenteRex.volumengeneral;

import androidx.lifecycle.ViewModelProvider;

public final class PDVVolumenGeneralFragmentMembersInjector {
    public static void injectViewModelFactory(PDVVolumenGeneralFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
