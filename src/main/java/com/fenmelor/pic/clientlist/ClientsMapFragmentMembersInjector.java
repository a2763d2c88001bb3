/*
 * Sets two fields on an existing ClientsMapFragment: its view model factory and its
 * ClientRepository. Each static method writes one field directly, with no null check and no
 * required order between the two.
 */
package com.fenmelor.pic.clientlist;

import androidx.lifecycle.ViewModelProvider;

import app.repository.ClientRepository;

public final class ClientsMapFragmentMembersInjector {

    public static void injectViewModelFactory(ClientsMapFragment instance, ViewModelProvider.Factory viewModelFactory) {

        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectClientsMapDependency(ClientsMapFragment instance, ClientRepository clientRepository) {

        instance.clientRepository = clientRepository;
    }

}
