package com.fenmelor.pic.login;

import androidx.lifecycle.j1_2;

public final class LoginFragmentSendAuthenticationCodeMemberInjector {
    /**
     * Sets the field directly, so it must stay visible to this package.
     */
    public static void injectViewModelFactory(LoginFragmentSendAuthenticationCode instance,
                                              j1_2.c_2 viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
