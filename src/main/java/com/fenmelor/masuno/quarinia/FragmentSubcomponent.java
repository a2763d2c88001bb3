package com.fenmelor.masuno.quarinia;

import dagger.android.AndroidInjector;

import ui.quarinia.QuariNiaPageFragment;

/**
 * Dagger injector for QuariNiaPageFragment, built through the nested Builder factory.
 */
public interface FragmentSubcomponent extends AndroidInjector<QuariNiaPageFragment> {

    interface Builder extends AndroidInjector.Factory<QuariNiaPageFragment> {
    }
}
