/*
 * Dagger factory that builds an MKTPlaceCCCUseCase from five dependencies. The factory holds each
 * provider for its whole life. get reads all five once per call, in constructor-parameter order,
 * and hands them to newInstance. newInstance always calls the use case constructor, so every get
 * returns a fresh use case even if the providers return shared objects. create and newInstance are
 * static entry points: the first wraps providers into a factory and the second skips providers
 * entirely.
 */
package com.fenmelor.masuno.domain.mktplace;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository;

import com.fenmelor.pic.data.marketplace.MarketplaceMonthlyDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.ClientRepository;
import app.repository.ClientRouteRepository;
import app.repository.OrderRepository;

public final class MKTPlaceCCCUseCase_Factory implements Factory<MKTPlaceCCCUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<BusinessUnitRepository> businessUnitRepositoryProvider;

  public final Provider<ClientRouteRepository> clientRouteRepositoryProvider;

  public final Provider<MarketplaceMonthlyDataSource> dataSourceProvider;

  /**
   * Each provider is stored as-is and read only when get runs, so nothing is resolved when the
   * factory is built.
   */
  public MKTPlaceCCCUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<BusinessUnitRepository> businessUnitRepositoryProvider,
      Provider<ClientRouteRepository> clientRouteRepositoryProvider,
      Provider<MarketplaceMonthlyDataSource> dataSourceProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.businessUnitRepositoryProvider = businessUnitRepositoryProvider;
    this.clientRouteRepositoryProvider = clientRouteRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MKTPlaceCCCUseCase get() {
    return newInstance(clientRepositoryProvider.get(), orderRepositoryProvider.get(),
        businessUnitRepositoryProvider.get(), clientRouteRepositoryProvider.get(),
        dataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static MKTPlaceCCCUseCase_Factory create(Provider<ClientRepository> clientRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<BusinessUnitRepository> businessUnitRepositoryProvider,
      Provider<ClientRouteRepository> clientRouteRepositoryProvider,
      Provider<MarketplaceMonthlyDataSource> dataSourceProvider) {
    return new MKTPlaceCCCUseCase_Factory(clientRepositoryProvider, orderRepositoryProvider,
        businessUnitRepositoryProvider, clientRouteRepositoryProvider, dataSourceProvider);
  }

  /**
   * Needs no provider, so it can build the use case directly from repositories the caller already
   * holds.
   */
  public static MKTPlaceCCCUseCase newInstance(ClientRepository clientRepository,
      OrderRepository orderRepository, BusinessUnitRepository businessUnitRepository,
      ClientRouteRepository clientRouteRepository, MarketplaceMonthlyDataSource dataSource) {
    return new MKTPlaceCCCUseCase(clientRepository, orderRepository, businessUnitRepository,
        clientRouteRepository, dataSource);
  }
}
