/*
 * Dagger-Android injector for LoginFragmentStep1, with a nested factory that creates one for each
 * fragment.
 */
package com.fenmelor.pic.login;

public interface LoginFragmentStep1Subcomponent extends dagger.android.AndroidInjector<LoginFragmentStep1> {
    public interface LoginFragmentStep1SubcomponentBuilder extends dagger.android.AndroidInjector.Factory<LoginFragmentStep1> {

    }
}
