/*
 * Declares the Dagger Android injector for CobranzasReporteReciboPreview, whose Factory creates an
 * injector for a given instance.
 */
package com.fenmelor.pic.gestionventas;

import com.fenmelor.pic.gestionventas.cobranzas.CobranzasReporteReciboPreview;

import dagger.android.AndroidInjector;

public interface CobranzasReporteReciboPreviewSubcomponent extends AndroidInjector<CobranzasReporteReciboPreview> {
    interface Factory extends AndroidInjector.Factory<CobranzasReporteReciboPreview> {
    }

}
