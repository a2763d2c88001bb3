package com.fenmelor.pic.login;

/**
 * Dagger-Android injector for LoginFragmentWithEmail; the nested factory creates it for a fragment
 * instance.
 */
public interface LoginFragmentWithEmailSubcomponent extends dagger.android.AndroidInjector<LoginFragmentWithEmail> {
    public interface LoginFragmentWithEmailSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<LoginFragmentWithEmail> {

    }
}
