package com.fenmelor.pic.zenteRex.volumengeneral.tab;

import androidx.lifecycle.ViewModelProvider;

/**
 * Writes the supplied ViewModelProvider.Factory into a VolumenGeneralTabFragment's
 * viewModelFactory field by direct assignment.
 */
public final class PDVVolumenGeneralTabInjector {
    public static void injectViewModelFactory(VolumenGeneralTabFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
