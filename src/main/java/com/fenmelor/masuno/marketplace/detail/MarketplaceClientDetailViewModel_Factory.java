/*
 * Dagger factory for MarketplaceClientDetailViewModel. It keeps a provider of
 * MKTPlaceClientsUseCase, and on each get it pulls a use case from that provider and passes it to
 * the view model constructor.
 */
package com.fenmelor.masuno.marketplace.detail;

import com.fenmelor.masuno.domain.mktplace.MKTPlaceClientsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarketplaceClientDetailViewModel_Factory implements Factory<MarketplaceClientDetailViewModel> {
  public final Provider<MKTPlaceClientsUseCase> mktPlaceClientsUseCaseProvider;

  public MarketplaceClientDetailViewModel_Factory(
      Provider<MKTPlaceClientsUseCase> mktPlaceClientsUseCaseProvider) {
    this.mktPlaceClientsUseCaseProvider = mktPlaceClientsUseCaseProvider;
  }

  @Override
  public MarketplaceClientDetailViewModel get() {
    // The provider is asked on every call, so whether use cases are shared between view models
    // depends on that provider.
    return newInstance(mktPlaceClientsUseCaseProvider.get());
  }

  public static MarketplaceClientDetailViewModel_Factory create(
      Provider<MKTPlaceClientsUseCase> mktPlaceClientsUseCaseProvider) {
    return new MarketplaceClientDetailViewModel_Factory(mktPlaceClientsUseCaseProvider);
  }

  /**
   * Builds a view model straight from a use case the caller already holds, without going through a
   * provider.
   */
  public static MarketplaceClientDetailViewModel newInstance(
      MKTPlaceClientsUseCase mktPlaceClientsUseCase) {
    return new MarketplaceClientDetailViewModel(mktPlaceClientsUseCase);
  }
}
