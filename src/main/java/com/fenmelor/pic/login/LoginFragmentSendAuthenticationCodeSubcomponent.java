/*
 * Dagger-Android injector for LoginFragmentSendAuthenticationCode; its nested factory interface
 * creates the injector for a given fragment.
 */
package com.fenmelor.pic.login;

public interface LoginFragmentSendAuthenticationCodeSubcomponent extends dagger.android.AndroidInjector<LoginFragmentSendAuthenticationCode> {
    public interface LoginFragmentSendAuthenticationCodeSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<LoginFragmentSendAuthenticationCode> {

    }
}
