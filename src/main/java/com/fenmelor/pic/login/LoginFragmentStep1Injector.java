package com.fenmelor.pic.login;

import androidx.lifecycle.j1_2;

public final class LoginFragmentStep1Injector {
    /**
     * Sets step 1's view model factory; it must run before that fragment uses it.
     */
    public static void injectViewModelFactory(LoginFragmentStep1 target, j1_2.c_2 factory) {
        target.viewModelFactory = factory;
    }
}
