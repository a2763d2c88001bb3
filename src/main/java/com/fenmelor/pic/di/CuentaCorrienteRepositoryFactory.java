/*
 * Supplies CuentaCorrienteRepository by calling AppModule.provideCtcCteDAO; the only state is the
 * module, and each get goes through provideInstance, which throws NullPointerException when the
 * module returns null.
 */
package com.fenmelor.pic.di;

import app.cobranzas.CuentaCorrienteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CuentaCorrienteRepositoryFactory implements Factory<CuentaCorrienteRepository> {
  public final AppModule module;

  public CuentaCorrienteRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static CuentaCorrienteRepositoryFactory create(AppModule module) {
    return new CuentaCorrienteRepositoryFactory(module);
  }

  public static CuentaCorrienteRepository provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCtcCteDAO());
  }

  @Override
  public CuentaCorrienteRepository get() {
    return provideInstance(module);
  }
}
