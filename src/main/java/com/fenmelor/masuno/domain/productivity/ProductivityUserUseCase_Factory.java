/*
 * Dagger factory that builds a ProductivityUserUseCase from six dependencies: a session cache,
 * client, route and visit repositories, the session state and a productivity data source. The
 * constructor only stores the providers. get resolves all six once per call, left to right, and
 * passes them to newInstance, which constructs a new use case every time. create is the static
 * equivalent of the constructor.
 */
package com.fenmelor.masuno.domain.productivity;

import app.cache.SesionCache;

import com.fenmelor.pic.data.productivity.ProductivityDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.repository.ClientRepository;
import app.repository.ClientRouteRepository;
import app.repository.SessionState;
import app.repository.VisitRepository;

public final class ProductivityUserUseCase_Factory implements Factory<ProductivityUserUseCase> {
  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ClientRouteRepository> clientRouteRepositoryProvider;

  public final Provider<VisitRepository> visitRepositoryProvider;

  public final Provider<SessionState> sessionStateProvider;

  public final Provider<ProductivityDataSource> productivityRepositoryProvider;

  /**
   * Nothing is resolved here, so a provider that cannot yet supply its value fails only when get
   * runs.
   */
  public ProductivityUserUseCase_Factory(Provider<SesionCache> sesionCacheProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ClientRouteRepository> clientRouteRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<ProductivityDataSource> productivityRepositoryProvider) {
    this.sesionCacheProvider = sesionCacheProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.clientRouteRepositoryProvider = clientRouteRepositoryProvider;
    this.visitRepositoryProvider = visitRepositoryProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.productivityRepositoryProvider = productivityRepositoryProvider;
  }

  @Override
  public ProductivityUserUseCase get() {
    // Both sesionCacheProvider and sessionStateProvider are read on every call, so the use case
    // receives the values those providers return at the time get runs.
    return newInstance(sesionCacheProvider.get(), clientRepositoryProvider.get(),
        clientRouteRepositoryProvider.get(), visitRepositoryProvider.get(),
        sessionStateProvider.get(), productivityRepositoryProvider.get());
  }

  public static ProductivityUserUseCase_Factory create(Provider<SesionCache> sesionCacheProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ClientRouteRepository> clientRouteRepositoryProvider,
      Provider<VisitRepository> visitRepositoryProvider,
      Provider<SessionState> sessionStateProvider,
      Provider<ProductivityDataSource> productivityRepositoryProvider) {
    return new ProductivityUserUseCase_Factory(sesionCacheProvider, clientRepositoryProvider,
        clientRouteRepositoryProvider, visitRepositoryProvider, sessionStateProvider,
        productivityRepositoryProvider);
  }

  /**
   * Parameters come in the same order as the use case constructor's, and all six are passed
   * through unchanged.
   */
  public static ProductivityUserUseCase newInstance(SesionCache sesionCache,
      ClientRepository clientRepository, ClientRouteRepository clientRouteRepository,
      VisitRepository visitRepository, SessionState sessionState,
      ProductivityDataSource productivityRepository) {
    return new ProductivityUserUseCase(sesionCache, clientRepository, clientRouteRepository,
        visitRepository, sessionState, productivityRepository);
  }
}
