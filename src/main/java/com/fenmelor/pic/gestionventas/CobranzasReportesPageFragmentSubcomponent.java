/*
 * Declares the Dagger Android injector for CobranzasReportesPageFragment, together with the
 * Factory that produces it per fragment instance.
 */
package com.fenmelor.pic.gestionventas;

import com.fenmelor.pic.gestionventas.cobranzas.tab.CobranzasReportesPageFragment;

import dagger.android.AndroidInjector;

public interface CobranzasReportesPageFragmentSubcomponent extends AndroidInjector<CobranzasReportesPageFragment> {
    interface Factory extends AndroidInjector.Factory<CobranzasReportesPageFragment> {
    }
}
