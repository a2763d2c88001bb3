/*
 * Builds MarketplaceMonthlyRepository instances for Dagger from three providers. create and the
 * constructor only store the providers. get asks each provider for an instance and passes the
 * three to newInstance in constructor order, and newInstance calls the constructor, so every get
 * returns a new repository.
 */
package com.fenmelor.pic.data.marketplace;

import app.repository.ClientRepository;
import app.repository.SessionState;

import com.fenmelor.pic.services.AxPicServiceDPlus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketplaceMonthlyRepositoryFactory implements Factory<MarketplaceMonthlyRepository> {
  public final Provider<AxPicServiceDPlus> plusServiceProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<SessionState> sessionStateProvider;

  public MarketplaceMonthlyRepositoryFactory(Provider<AxPicServiceDPlus> plusServiceProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<SessionState> sessionStateProvider) {
    this.plusServiceProvider = plusServiceProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  @Override
  public MarketplaceMonthlyRepository get() {
    // Providers are read on each call rather than at construction, so each repository gets
    // whatever instances the providers hand out at that moment.
    return newInstance(plusServiceProvider.get(), clientRepositoryProvider.get(), sessionStateProvider.get());
  }

  public static MarketplaceMonthlyRepositoryFactory create(
      Provider<AxPicServiceDPlus> plusServiceProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<SessionState> sessionStateProvider) {
    return new MarketplaceMonthlyRepositoryFactory(plusServiceProvider, clientRepositoryProvider, sessionStateProvider);
  }

  /**
   * Usable without providers when the three dependencies are already built.
   */
  public static MarketplaceMonthlyRepository newInstance(AxPicServiceDPlus plusService,
      ClientRepository clientRepository, SessionState sessionState) {
    return new MarketplaceMonthlyRepository(plusService, clientRepository, sessionState);
  }
}
