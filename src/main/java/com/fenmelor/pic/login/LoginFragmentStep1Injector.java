/*
 * Assigns a given ViewModelProvider.Factory to the viewModelFactory field of a LoginFragmentStep1.
 */
package com.fenmelor.pic.login;

import androidx.lifecycle.ViewModelProvider;

public final class LoginFragmentStep1Injector {
    public static void injectViewModelFactory(LoginFragmentStep1 target, ViewModelProvider.Factory factory) {
        target.viewModelFactory = factory;
    }
}
