/*
 * Dagger-Android injector for LoginFragmentAreYouSeller, whose nested factory creates that
 * injector from a fragment instance.
 */
package com.fenmelor.pic.login;

public interface LoginFragmentAreYouSellerSubcomponent extends dagger.android.AndroidInjector<LoginFragmentAreYouSeller> {
    public interface LoginFragmentAreYouSellerSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<LoginFragmentAreYouSeller> {

    }
}
