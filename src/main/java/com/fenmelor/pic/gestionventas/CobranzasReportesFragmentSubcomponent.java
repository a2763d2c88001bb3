/*
 * Declares the Dagger Android injector for CobranzasReportesFragment, plus the Factory that builds
 * one per fragment instance.
 */
package com.fenmelor.pic.gestionventas;

import com.fenmelor.pic.gestionventas.cobranzas.CobranzasReportesFragment;

import dagger.android.AndroidInjector;

public interface CobranzasReportesFragmentSubcomponent extends AndroidInjector<CobranzasReportesFragment> {
    interface Factory extends AndroidInjector.Factory<CobranzasReportesFragment> {
    }
}
