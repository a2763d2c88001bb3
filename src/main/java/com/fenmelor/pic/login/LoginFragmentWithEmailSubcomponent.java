package com.fenmelor.pic.login;

/**
 * Binds LoginFragmentWithEmail. The nested builder adds no members.
 */
public interface LoginFragmentWithEmailSubcomponent extends dagger.android.a_2<LoginFragmentWithEmail> {
    public interface LoginFragmentWithEmailSubcomponentBuilder extends dagger.android.a_2.a_3<LoginFragmentWithEmail> {

    }
}
