/*
 * Declares the Dagger Android injector for ClientsMapFragment and its factory.
 */
package com.fenmelor.pic.clientlist;

import dagger.android.AndroidInjector;

public interface ClientsMapFragmentSubcomponent extends AndroidInjector<ClientsMapFragment> {

    interface Builder extends AndroidInjector.Factory<ClientsMapFragment> {
    }
}
