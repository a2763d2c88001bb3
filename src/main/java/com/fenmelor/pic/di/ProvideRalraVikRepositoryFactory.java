/*
 * Builds an app.ralravik.repository.RalraVikRepository from app.ralravik.RalraVikRepository, a
 * different type with the same simple name. That input is resolved from a provider on each get()
 * and passed to provideRalraVikRepository on a held AppComponent.
 */
package com.fenmelor.pic.di;

import app.ralravik.repository.RalraVikRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideRalraVikRepositoryFactory implements Factory<RalraVikRepository> {
  public final AppComponent appComponentProvider;

  /**
   * Fully qualified because the imported RalraVikRepository already names the type this factory
   * returns.
   */
  public final Provider<app.ralravik.RalraVikRepository> ralraVikDaoProvider;

  public ProvideRalraVikRepositoryFactory(AppComponent appComponentProvider,
      Provider<app.ralravik.RalraVikRepository> ralraVikDaoProvider) {
    this.appComponentProvider = appComponentProvider;
    this.ralraVikDaoProvider = ralraVikDaoProvider;
  }

  @Override
  public RalraVikRepository get() {
    // The provider is queried on every call; nothing is cached.
    return provideRalraVikRepository(appComponentProvider, ralraVikDaoProvider.get());
  }

  public static ProvideRalraVikRepositoryFactory create(AppComponent appComponentProvider,
      Provider<app.ralravik.RalraVikRepository> ralraVikDaoProvider) {
    return new ProvideRalraVikRepositoryFactory(appComponentProvider, ralraVikDaoProvider);
  }

  public static RalraVikRepository provideRalraVikRepository(AppComponent instance,
      app.ralravik.RalraVikRepository ralraVikDao) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRalraVikRepository(ralraVikDao));
  }
}
