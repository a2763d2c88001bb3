/*
 * Dagger factory that builds an MKTPlaceFacturacionUseCase from client, order and business-unit
 * repositories plus a monthly marketplace data source. get reads each of the four providers once
 * per call, in the order the use case constructor expects, and passes the results to newInstance.
 * newInstance constructs a new use case every time. create mirrors the constructor as a static
 * call.
 */
package com.fenmelor.masuno.domain.mktplace;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository;

import com.fenmelor.pic.data.marketplace.MarketplaceMonthlyDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.ClientRepository;
import app.repository.OrderRepository;

public final class MKTPlaceFacturacionUseCase_Factory implements Factory<MKTPlaceFacturacionUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<BusinessUnitRepository> businessUnitRepositoryProvider;

  public final Provider<MarketplaceMonthlyDataSource> dataSourceProvider;

  /**
   * Providers are kept unresolved, so a failure inside any of them surfaces only when get is
   * called.
   */
  public MKTPlaceFacturacionUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<BusinessUnitRepository> businessUnitRepositoryProvider,
      Provider<MarketplaceMonthlyDataSource> dataSourceProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.businessUnitRepositoryProvider = businessUnitRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MKTPlaceFacturacionUseCase get() {
    // Provider calls run left to right, so if one throws, the providers after it are not read and
    // no use case is built.
    return newInstance(clientRepositoryProvider.get(), orderRepositoryProvider.get(),
        businessUnitRepositoryProvider.get(), dataSourceProvider.get());
  }

  public static MKTPlaceFacturacionUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<BusinessUnitRepository> businessUnitRepositoryProvider,
      Provider<MarketplaceMonthlyDataSource> dataSourceProvider) {
    return new MKTPlaceFacturacionUseCase_Factory(clientRepositoryProvider, orderRepositoryProvider,
        businessUnitRepositoryProvider, dataSourceProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, with no provider involved.
   */
  public static MKTPlaceFacturacionUseCase newInstance(ClientRepository clientRepository,
      OrderRepository orderRepository, BusinessUnitRepository businessUnitRepository,
      MarketplaceMonthlyDataSource dataSource) {
    return new MKTPlaceFacturacionUseCase(clientRepository, orderRepository, businessUnitRepository,
        dataSource);
  }
}
