package com.fenmelor.pic.di;

import app.ralravik.RalraVikRepository;
import app.ralravik.data.RalraVikDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The DAO is resolved from its provider before the repository is built, once per get().
 */
public final class ProvideRalraVikRepositoryFactory implements Factory<RalraVikRepository> {
  public final AppComponent appComponentProvider;

  public final Provider<RalraVikDao> ralraVikDaoProvider;

  public ProvideRalraVikRepositoryFactory(AppComponent appComponentProvider,
      Provider<RalraVikDao> ralraVikDaoProvider) {
    this.appComponentProvider = appComponentProvider;
    this.ralraVikDaoProvider = ralraVikDaoProvider;
  }

  @Override
  public RalraVikRepository get() {
    return provideRalraVikRepository(appComponentProvider, ralraVikDaoProvider.get());
  }

  public static ProvideRalraVikRepositoryFactory create(AppComponent appComponentProvider,
      Provider<RalraVikDao> ralraVikDaoProvider) {
    return new ProvideRalraVikRepositoryFactory(appComponentProvider, ralraVikDaoProvider);
  }

  /**
   * Static so generated code can call it directly with an already resolved DAO; a null result
   * throws instead of being injected.
   */
  public static RalraVikRepository provideRalraVikRepository(AppComponent instance,
      RalraVikDao ralraVikDao) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRalraVikRepository(ralraVikDao));
  }
}
