/*
 * Dagger-Android injector for LoginFragmentSellerCodeOrEmail; the nested factory builds one
 * injector for each fragment instance passed in.
 */
package com.fenmelor.pic.login;

public interface LoginFragmentSellerCodeOrEmailSubcomponent extends dagger.android.AndroidInjector<LoginFragmentSellerCodeOrEmail> {
    public interface LoginFragmentSellerCodeOrEmailSubcomponentBuilder extends dagger.android.AndroidInjector.Factory<LoginFragmentSellerCodeOrEmail> {

    }
}
