/*
 * Gives a PDVCoberturaBUFragment its ViewModelProvider.Factory by assigning it directly to the
 * fragment's viewModelFactory field, with no checks on either argument.
 */
package com.fenmelor.pic.zenteRex.cobertura.tabun;

import androidx.lifecycle.ViewModelProvider;

public final class PDVCoberturaBUViewModelFactoryInjector {
    // injects the factory to fragment's field
    public static void injectFactory(PDVCoberturaBUFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
