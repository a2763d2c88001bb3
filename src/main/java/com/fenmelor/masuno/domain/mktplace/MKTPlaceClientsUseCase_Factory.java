/*
 * Dagger factory that builds a new MKTPlaceClientsUseCase around one MarketplaceMonthlyRepository.
 * get reads the provider once per call and passes the result to newInstance, which always
 * constructs a fresh use case. create is a static form of the constructor.
 */
package com.fenmelor.masuno.domain.mktplace;

import com.fenmelor.pic.data.marketplace.MarketplaceMonthlyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MKTPlaceClientsUseCase_Factory implements Factory<MKTPlaceClientsUseCase> {
  public final Provider<MarketplaceMonthlyRepository> repositoryProvider;

  public MKTPlaceClientsUseCase_Factory(Provider<MarketplaceMonthlyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MKTPlaceClientsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MKTPlaceClientsUseCase_Factory create(
      Provider<MarketplaceMonthlyRepository> repositoryProvider) {
    return new MKTPlaceClientsUseCase_Factory(repositoryProvider);
  }

  public static MKTPlaceClientsUseCase newInstance(MarketplaceMonthlyRepository repository) {
    return new MKTPlaceClientsUseCase(repository);
  }
}
