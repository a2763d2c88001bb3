package com.fenmelor.pic.login;

import androidx.lifecycle.ViewModelProvider;

/**
 * Assigns the supplied ViewModelProvider.Factory to LoginFragmentWithEmail's viewModelFactory
 * field and does nothing else.
 */
public final class LoginFragmentWithEmailMemberInjector {
    public static void injectViewModelFactory(LoginFragmentWithEmail instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
