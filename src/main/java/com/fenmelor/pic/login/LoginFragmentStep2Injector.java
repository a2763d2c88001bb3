/*
 * Assigns a given ViewModelProvider.Factory to the viewModelFactory field of a LoginFragmentStep2.
 */
package com.fenmelor.pic.login;

import androidx.lifecycle.ViewModelProvider;

public final class LoginFragmentStep2Injector {
    public static void injectViewModelFactory(LoginFragmentStep2 target, ViewModelProvider.Factory factory) {
        target.viewModelFactory = factory;
    }
}
