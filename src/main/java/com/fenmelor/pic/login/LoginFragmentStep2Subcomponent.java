package com.fenmelor.pic.login;

/**
 * Binds LoginFragmentStep2. The nested builder adds no members.
 */
public interface LoginFragmentStep2Subcomponent extends dagger.android.a_2<LoginFragmentStep2> {
    public interface LoginFragmentStep2SubcomponentBuilder extends dagger.android.a_2.a_3<LoginFragmentStep2> {

    }
}
