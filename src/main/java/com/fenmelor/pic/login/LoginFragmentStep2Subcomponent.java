package com.fenmelor.pic.login;

/**
 * Dagger-Android injector for LoginFragmentStep2; its nested factory creates one from a fragment.
 */
public interface LoginFragmentStep2Subcomponent extends dagger.android.AndroidInjector<LoginFragmentStep2> {
    public interface LoginFragmentStep2SubcomponentBuilder extends dagger.android.AndroidInjector.Factory<LoginFragmentStep2> {

    }
}
