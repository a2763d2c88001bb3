/*
 * Builds a WarehouseClientRepository from a LocalDatabase and the Tracy service through the
 * module's provideWarehouseClientRepository. Each get() resolves the database provider first and
 * the service second. It then returns the module's result after a null check.
 */
package com.fenmelor.pic.di;

import app.warehouse.LocalDatabase;
import app.warehouse.service.WarehouseClientRepository;
import com.fenmelor.pic.services.AxPicServiceTracy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WarehouseClientRepositoryFactory implements Factory<WarehouseClientRepository> {
  /**
   * Module instance that the repository is built on.
   */
  public final AppModule component;

  public final Provider<LocalDatabase> localDatabaseProvider;

  public final Provider<AxPicServiceTracy> tracyProvider;

  public WarehouseClientRepositoryFactory(AppModule paramAppModule, Provider<LocalDatabase> paramLocalDatabaseProvider,
      Provider<AxPicServiceTracy> paramTracyProvider) {
    this.component = paramAppModule;
    this.localDatabaseProvider = paramLocalDatabaseProvider;
    this.tracyProvider = paramTracyProvider;
  }

  public static WarehouseClientRepositoryFactory create(AppModule paramAppModule,
      Provider<LocalDatabase> paramLocalDatabaseProvider, Provider<AxPicServiceTracy> paramTracyProvider) {
    return new WarehouseClientRepositoryFactory(paramAppModule, paramLocalDatabaseProvider, paramTracyProvider);
  }

  /**
   * Callers with both values can use this directly; the argument order, database then service,
   * matches the module method.
   */
  public static WarehouseClientRepository provideInstance(AppModule paramAppModule,
      LocalDatabase paramLocalDatabase, AxPicServiceTracy paramAxPicServiceTracy) {
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideWarehouseClientRepository(paramLocalDatabase, paramAxPicServiceTracy));
  }

  @Override
  public WarehouseClientRepository get() {
    // Nothing is cached, so two get() calls mean two module calls.
    return provideInstance(this.component, this.localDatabaseProvider.get(), this.tracyProvider.get());
  }
}
