/*
 * Dagger factory that builds a ProductivityClientsMonthlyUseCase from a client repository, the
 * session state and a productivity data source. get resolves each of the three providers once per
 * call and passes them to newInstance, which always constructs a new use case. create is the
 * static form of the constructor.
 */
package com.fenmelor.masuno.domain.productivity;

import com.fenmelor.pic.data.productivity.ProductivityDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.ClientRepository;
import app.repository.SessionState;

public final class ProductivityClientsMonthlyUseCase_Factory implements Factory<ProductivityClientsMonthlyUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<SessionState> sessionStateProvider;

  public final Provider<ProductivityDataSource> productivityRepositoryProvider;

  public ProductivityClientsMonthlyUseCase_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<ProductivityDataSource> productivityRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.productivityRepositoryProvider = productivityRepositoryProvider;
  }

  @Override
  public ProductivityClientsMonthlyUseCase get() {
    // Each call reads sessionStateProvider again, so the use case receives whatever session state
    // that provider returns at the moment get runs.
    return newInstance(clientRepositoryProvider.get(), sessionStateProvider.get(),
        productivityRepositoryProvider.get());
  }

  public static ProductivityClientsMonthlyUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<ProductivityDataSource> productivityRepositoryProvider) {
    return new ProductivityClientsMonthlyUseCase_Factory(clientRepositoryProvider,
        sessionStateProvider, productivityRepositoryProvider);
  }

  /**
   * Takes already-resolved values, so it can build the use case without any provider.
   */
  public static ProductivityClientsMonthlyUseCase newInstance(ClientRepository clientRepository,
      SessionState sessionState, ProductivityDataSource productivityRepository) {
    return new ProductivityClientsMonthlyUseCase(clientRepository, sessionState,
        productivityRepository);
  }
}
