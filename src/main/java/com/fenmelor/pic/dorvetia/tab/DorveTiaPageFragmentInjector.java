/*
 * Two static setters write a SyncManager and a ViewModelProvider.Factory straight into a
 * DorveTiaPageFragment's fields. Each touches only its own field, so they can run in either order.
 */
package com.fenmelor.pic.dorvetia.tab;

import androidx.lifecycle.ViewModelProvider;

import app.cache.SyncManager;

public final class DorveTiaPageFragmentInjector {

    public static void injectPresenter(DorveTiaPageFragment fragment,
                                       SyncManager actualizacionDatosController) {
        fragment.actualizacionDatosController = actualizacionDatosController;
    }

    public static void injectViewModelFactory(DorveTiaPageFragment fragment,
                                              ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

}
