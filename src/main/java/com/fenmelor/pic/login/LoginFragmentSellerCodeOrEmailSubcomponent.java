package com.fenmelor.pic.login;

/**
 * Binds LoginFragmentSellerCodeOrEmail. The nested builder carries no extra members.
 */
public interface LoginFragmentSellerCodeOrEmailSubcomponent extends dagger.android.a_2<LoginFragmentSellerCodeOrEmail> {
    public interface LoginFragmentSellerCodeOrEmailSubcomponentBuilder extends dagger.android.a_2.a_3<LoginFragmentSellerCodeOrEmail> {

    }
}
