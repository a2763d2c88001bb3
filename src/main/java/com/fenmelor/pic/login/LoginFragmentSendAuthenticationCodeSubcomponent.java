package com.fenmelor.pic.login;

/**
 * Binds LoginFragmentSendAuthenticationCode. The nested builder adds no members.
 */
public interface LoginFragmentSendAuthenticationCodeSubcomponent extends dagger.android.a_2<LoginFragmentSendAuthenticationCode> {
    public interface LoginFragmentSendAuthenticationCodeSubcomponentBuilder extends dagger.android.a_2.a_3<LoginFragmentSendAuthenticationCode> {

    }
}
