/*
 * Supplies a ValorRepository from the module's provideValorDAO, which takes no arguments. Only the
 * module is stored, and each get() calls that method again.
 */
package com.fenmelor.pic.di;

import app.cobranzas.ValorRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValorRepositoryFactory implements Factory<ValorRepository> {
  public final AppModule component;

  public ValorRepositoryFactory(AppModule paramAppModule) {
    this.component = paramAppModule;
  }

  public static ValorRepositoryFactory create(AppModule paramAppModule) {
    return new ValorRepositoryFactory(paramAppModule);
  }

  public static ValorRepository provideInstance(AppModule paramAppModule) {
    // A NullPointerException is thrown if provideValorDAO returns null.
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideValorDAO());
  }

  @Override
  public ValorRepository get() {
    return provideInstance(this.component);
  }
}
