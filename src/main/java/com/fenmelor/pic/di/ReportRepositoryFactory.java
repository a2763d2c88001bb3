/*
 * Provides the ComboAlcanceTableCleaner from AppModule.provideComboAlcanceDao; get calls the
 * static provide method, so the module is asked on each request and a null result is rejected.
 */
package com.fenmelor.pic.di;

import app.db.combo.ComboAlcanceTableCleaner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation factory for objects of type {@link ComboAlcanceTableCleaner}.
 */
public final class ReportRepositoryFactory implements Factory<ComboAlcanceTableCleaner> {
  public final AppModule component;

  public ReportRepositoryFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public ComboAlcanceTableCleaner get() {
    return provideReportRepository(component);
  }

  public static ReportRepositoryFactory create(AppModule component) {
    return new ReportRepositoryFactory(component);
  }

  /**
   * Throws NullPointerException when provideComboAlcanceDao returns null.
   */
  public static ComboAlcanceTableCleaner provideReportRepository(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideComboAlcanceDao());
  }
}
