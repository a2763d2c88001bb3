package com.fenmelor.masuno.quarinia;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for QuariNiaFragment, built through the nested Builder factory.
 */
public interface QuariNiaFragmentSubcomponent extends AndroidInjector<QuariNiaFragment> {

    interface Builder extends AndroidInjector.Factory<QuariNiaFragment> {
    }
}
