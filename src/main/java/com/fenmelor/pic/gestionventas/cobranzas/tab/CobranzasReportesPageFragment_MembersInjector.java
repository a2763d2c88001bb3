/*
 * Assigns the ViewModelProvider.Factory straight into a CobranzasReportesPageFragment field, so
 * that field must stay non-private.
 */
package com.fenmelor.pic.gestionventas.cobranzas.tab;

import androidx.lifecycle.ViewModelProvider;

@SuppressWarnings("unused")
public final class CobranzasReportesPageFragment_MembersInjector {
  public static void injectViewModelFactory(CobranzasReportesPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
