/*
 * Assigns each dependency of ClientsListFragment directly into one of its fields, one static
 * method per field. A caller passes the fragment and the instance, and each method simply
 * overwrites whatever that field held before. The fields must be reachable from this package.
 */
package com.fenmelor.pic.clientlist;

import androidx.lifecycle.ViewModelProvider;

import com.fenmelor.pic.data.repositories.ClienteRepositoryImpl;
import com.fenmelor.pic.data.repositories.ClienteVisitaRepositoryImpl;

import app.repository.SessionState;
import app.reports.AppPreferences;

public final class ClientsListFragmentMembersInjector {

    public static void injectRepositoryOne(ClientsListFragment clientListFragment, ClienteRepositoryImpl clientRepository){
        clientListFragment.clientRepository = clientRepository;
    }
    public static void injectRepositoryTwo(ClientsListFragment clientListFragment, ClienteVisitaRepositoryImpl clienteDiaVisitaRepository){
        clientListFragment.clienteDiaVisitaRepository = clienteDiaVisitaRepository;
    }
    public static void injectThirdDependency(ClientsListFragment clientListFragment, SessionState otherDataSource){
        clientListFragment.otherDataSource = otherDataSource;
    }
    public static void injectFactoryDependency(ClientsListFragment clientListFragment, AppPreferences sharedPreferencesHelper){
        clientListFragment.sharedPreferencesHelper = sharedPreferencesHelper;
    }
    public static void injectViewModelFactory(ClientsListFragment clientListFragment, ViewModelProvider.Factory viewModelFactory){
        clientListFragment.viewModelFactory = viewModelFactory;
    }
}
