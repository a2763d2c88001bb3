package com.fenmelor.pic.login;

import androidx.lifecycle.j1_2;

public final class LoginFragmentSellerCodeOrEmailInjector {
    /**
     * Assigns the factory directly into the fragment's field; call before the fragment reads it.
     */
    public static void injectViewModelFactory(LoginFragmentSellerCodeOrEmail target, j1_2.c_2 factory) {
        target.viewModelFactory = factory;
    }
}
