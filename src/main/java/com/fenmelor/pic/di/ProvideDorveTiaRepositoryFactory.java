/*
 * Builds an app.scouting.DorveTiaRepository from an app.dorvetia.DorveTiaDao. The DAO is resolved
 * from a provider on each get() and passed to provideDorveTiaRepository on a held AppComponent.
 * This class caches nothing, so whether callers share a repository is decided by the component
 * method or by scoping around this factory.
 */
package com.fenmelor.pic.di;

import app.scouting.DorveTiaRepository;
import app.dorvetia.DorveTiaDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideDorveTiaRepositoryFactory implements Factory<DorveTiaRepository> {
  public final AppComponent appComponentProvider;

  public final Provider<DorveTiaDao> dorveTiaDaoProvider;

  public ProvideDorveTiaRepositoryFactory(AppComponent appComponentProvider,
      Provider<DorveTiaDao> dorveTiaDaoProvider) {
    this.appComponentProvider = appComponentProvider;
    this.dorveTiaDaoProvider = dorveTiaDaoProvider;
  }

  @Override
  public DorveTiaRepository get() {
    return provideDorveTiaRepository(appComponentProvider, dorveTiaDaoProvider.get());
  }

  public static ProvideDorveTiaRepositoryFactory create(AppComponent appComponentProvider,
      Provider<DorveTiaDao> dorveTiaDaoProvider) {
    return new ProvideDorveTiaRepositoryFactory(appComponentProvider, dorveTiaDaoProvider);
  }

  public static DorveTiaRepository provideDorveTiaRepository(AppComponent instance,
      DorveTiaDao dorveTiaDao) {
    // A null repository throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDorveTiaRepository(dorveTiaDao));
  }
}
