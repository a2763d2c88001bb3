package com.fenmelor.pic.login;

/**
 * Binds LoginFragmentStep1. The nested builder adds no members.
 */
public interface LoginFragmentStep1Subcomponent extends dagger.android.a_2<LoginFragmentStep1> {
    public interface LoginFragmentStep1SubcomponentBuilder extends dagger.android.a_2.a_3<LoginFragmentStep1> {

    }
}
