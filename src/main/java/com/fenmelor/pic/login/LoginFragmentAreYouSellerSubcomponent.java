package com.fenmelor.pic.login;

/**
 * Binds LoginFragmentAreYouSeller. The nested builder carries no extra members.
 */
public interface LoginFragmentAreYouSellerSubcomponent extends dagger.android.a_2<LoginFragmentAreYouSeller> {
    public interface LoginFragmentAreYouSellerSubcomponentBuilder extends dagger.android.a_2.a_3<LoginFragmentAreYouSeller> {

    }
}
