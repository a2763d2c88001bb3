package com.fenmelor.masuno.quarinia;

import dagger.android.AndroidInjector;

import ui.quarinia.QuariNiaFragment2;

/**
 * Dagger injector for QuariNiaFragment2, built through the nested Builder factory.
 */
public interface FragmentSubcomponent extends AndroidInjector<QuariNiaFragment2> {

    interface Builder extends AndroidInjector.Factory<QuariNiaFragment2> {
    }
}
