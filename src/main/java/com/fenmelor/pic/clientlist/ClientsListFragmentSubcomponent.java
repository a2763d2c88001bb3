/*
 * Declares the Dagger Android injector for ClientsListFragment and its factory.
 */
package com.fenmelor.pic.clientlist;

import dagger.android.AndroidInjector;

public interface ClientsListFragmentSubcomponent extends AndroidInjector<ClientsListFragment> {

    interface Builder extends AndroidInjector.Factory<ClientsListFragment> {
    }
}
