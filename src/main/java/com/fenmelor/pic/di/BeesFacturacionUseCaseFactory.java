/*
 * Builds a BeesFacturacionUseCase from the monthly BEES data source, the order repository and the
 * order source store through the module's createBeesFacturacionUseCase. Each get() resolves all
 * three providers again before that call.
 */
package com.fenmelor.pic.di;

import app.repository.OrderRepository;
import com.fenmelor.pic.data.bees.BeesMonthlyDataSource;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.bees.BeesFacturacionUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BeesFacturacionUseCaseFactory implements Factory<BeesFacturacionUseCase> {
  /**
   * Held module; createBeesFacturacionUseCase is called on it.
   */
  public final AppModule component;

  public final Provider<BeesMonthlyDataSource> beesProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<OrderSourceStore> orderSourceProvider;

  public BeesFacturacionUseCaseFactory(AppModule paramAppModule,
      Provider<BeesMonthlyDataSource> paramBeesProvider,
      Provider<OrderRepository> paramOrderRepositoryProvider, Provider<OrderSourceStore> paramOrderSourceProvider) {
    this.component = paramAppModule;
    this.beesProvider = paramBeesProvider;
    this.orderRepositoryProvider = paramOrderRepositoryProvider;
    this.orderSourceProvider = paramOrderSourceProvider;
  }

  public static BeesFacturacionUseCaseFactory create(AppModule paramAppModule,
      Provider<BeesMonthlyDataSource> paramBeesProvider,
      Provider<OrderRepository> paramOrderRepositoryProvider, Provider<OrderSourceStore> paramOrderSourceProvider) {
    return new BeesFacturacionUseCaseFactory(paramAppModule, paramBeesProvider, paramOrderRepositoryProvider, paramOrderSourceProvider);
  }

  /**
   * The parameter order, data source then order repository then order source store, must match the
   * module method. The result is checked for null, and a null from the module throws
   * NullPointerException.
   */
  public static BeesFacturacionUseCase provideInstance(AppModule paramAppModule,
      BeesMonthlyDataSource paramBeesMonthlyDataSource,
      OrderRepository paramOrderRepository,
      OrderSourceStore paramOrderSourceStore) {
    return Preconditions.checkNotNullFromProvides(paramAppModule.createBeesFacturacionUseCase(paramBeesMonthlyDataSource, paramOrderRepository, paramOrderSourceStore));
  }

  @Override
  public BeesFacturacionUseCase get() {
    // Each provider is asked once per call, in argument order. Nothing is cached here, so whether
    // instances are shared depends on what the providers return.
    return provideInstance(this.component, this.beesProvider.get(), this.orderRepositoryProvider.get(), this.orderSourceProvider.get());
  }
}
