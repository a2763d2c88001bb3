/*
 * Assigns a given ViewModelProvider.Factory to the viewModelFactory field of a
 * LoginFragmentSellerCodeOrEmail.
 */
package com.fenmelor.pic.login;

import androidx.lifecycle.ViewModelProvider;

public final class LoginFragmentSellerCodeOrEmailInjector {
    public static void injectViewModelFactory(LoginFragmentSellerCodeOrEmail target, ViewModelProvider.Factory factory) {
        target.viewModelFactory = factory;
    }
}
