/*
 * Declares the Dagger Android injector and its per-instance Factory for
 * GestionVentasSelectorFragment.
 */
package com.fenmelor.pic.gestionventas;

import dagger.android.AndroidInjector;

public interface GestionVentasSelectorFragmentSubcomponent extends AndroidInjector<GestionVentasSelectorFragment> {
    interface Factory extends AndroidInjector.Factory<GestionVentasSelectorFragment> {
    }

}
