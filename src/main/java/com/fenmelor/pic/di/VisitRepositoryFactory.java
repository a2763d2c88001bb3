/*
 * Supplies VisitRepository by passing a client DAO and a VisitDayRepository to
 * AppModule.provideClienteRepository. Both providers are queried on each get call, client DAO
 * first, and a null result is rejected.
 */
package com.fenmelor.pic.di;

import app.dao.VisitDayRepository;
import app.repository.VisitRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VisitRepositoryFactory implements Factory<VisitRepository> {
  public final AppModule module;

  /**
   * Written fully qualified because it is not imported; app.repository also has a ClientRepository
   * type, which is a different type from this one.
   */
  public final Provider<app.dao.ClientRepository> clientDaoProvider;

  public final Provider<VisitDayRepository> visitDayRepositoryProvider;

  public VisitRepositoryFactory(AppModule module, Provider<app.dao.ClientRepository> clientDaoProvider,
      Provider<VisitDayRepository> visitDayRepositoryProvider) {
    this.module = module;
    this.clientDaoProvider = clientDaoProvider;
    this.visitDayRepositoryProvider = visitDayRepositoryProvider;
  }

  public static VisitRepositoryFactory create(AppModule module,
      Provider<app.dao.ClientRepository> clientDaoProvider,
      Provider<VisitDayRepository> visitDayRepositoryProvider) {
    return new VisitRepositoryFactory(module, clientDaoProvider, visitDayRepositoryProvider);
  }

  public static VisitRepository provideInstance(AppModule module,
      app.dao.ClientRepository clientDao, VisitDayRepository visitDayRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideClienteRepository(clientDao, visitDayRepository));
  }

  @Override
  public VisitRepository get() {
    return provideInstance(module, clientDaoProvider.get(), visitDayRepositoryProvider.get());
  }
}
