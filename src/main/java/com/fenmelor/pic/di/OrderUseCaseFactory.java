/*
 * Supplies the app.repository ClientRepository from five inputs: a SesionCache, ZoneRepository,
 * VisitRepository, OrderRepository and the app.dao ClientRepository. They are passed in that order
 * to AppModule.provideClientRepository. The factory and its static method carry other names, but
 * only the returned type decides where the value is injected. Every get() resolves all five
 * providers, calls the module again, then rejects a null result.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.repository.ClientRepository;
import app.repository.OrderRepository;
import app.repository.VisitRepository;
import app.repository.ZoneRepository;

public final class OrderUseCaseFactory implements Factory<ClientRepository> {
  public final AppModule module;

  /**
   * Yields the SesionCache, passed first as the module's settings argument.
   */
  public final dagger.internal.Provider<SesionCache> settingsProvider;

  public final dagger.internal.Provider<ZoneRepository> repositoryProvider;

  /**
   * Despite the mapper and formatter names, this field and the next yield VisitRepository and
   * OrderRepository, passed third and fourth.
   */
  public final dagger.internal.Provider<VisitRepository> mapperProvider;

  public final dagger.internal.Provider<OrderRepository> formatterProvider;

  /**
   * Fully qualified because app.dao.ClientRepository clashes with the imported ClientRepository that
   * this factory returns.
   */
  public final dagger.internal.Provider<app.dao.ClientRepository> dataProvider;

  public OrderUseCaseFactory(AppModule module,
      dagger.internal.Provider<SesionCache> settingsProvider,
      dagger.internal.Provider<ZoneRepository> repositoryProvider,
      dagger.internal.Provider<VisitRepository> mapperProvider,
      dagger.internal.Provider<OrderRepository> formatterProvider,
      dagger.internal.Provider<app.dao.ClientRepository> dataProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.formatterProvider = formatterProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public ClientRepository get() {
    // Providers are called left to right. If any throws, the later ones are not asked and no
    // ClientRepository is built.
    return provideOrderUseCase(module, settingsProvider.get(), repositoryProvider.get(), mapperProvider.get(), formatterProvider.get(), dataProvider.get());
  }

  public static OrderUseCaseFactory create(AppModule module,
      dagger.internal.Provider<SesionCache> settingsProvider,
      dagger.internal.Provider<ZoneRepository> repositoryProvider,
      dagger.internal.Provider<VisitRepository> mapperProvider,
      dagger.internal.Provider<OrderRepository> formatterProvider,
      dagger.internal.Provider<app.dao.ClientRepository> dataProvider) {
    return new OrderUseCaseFactory(module, settingsProvider, repositoryProvider, mapperProvider, formatterProvider, dataProvider);
  }

  /**
   * Static form for callers that already hold the five values. Parameter order follows the module
   * method, with the app.dao repository last.
   */
  public static ClientRepository provideOrderUseCase(AppModule instance, SesionCache settings,
      ZoneRepository repository, VisitRepository mapper, OrderRepository formatter,
      app.dao.ClientRepository data) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientRepository(settings, repository, mapper, formatter, data));
  }
}
