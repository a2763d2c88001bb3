/*
 * Supplies PlusPointAwardRepository by passing a PlusPointAwardDao from its provider to
 * AppModule.providePlusPointAwardRepository.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rewards.PlusPointAwardDao;
import app.rewards.repository.PlusPointAwardRepository;

public final class PlusPointAwardRepositoryFactory implements Factory<PlusPointAwardRepository> {
  public final AppModule component;

  /**
   * Yields the PlusPointAwardDao passed to the module as config; unlike
   * PointAwardRepositoryFactory, no rewards service is involved.
   */
  public final Provider<PlusPointAwardDao> configProvider;

  public PlusPointAwardRepositoryFactory(AppModule component, Provider<PlusPointAwardDao> configProvider) {
    this.component = component;
    this.configProvider = configProvider;
  }

  public static PlusPointAwardRepositoryFactory create(AppModule component,
      Provider<PlusPointAwardDao> configProvider) {
    return new PlusPointAwardRepositoryFactory(component, configProvider);
  }

  public static PlusPointAwardRepository provide(AppModule component, PlusPointAwardDao config) {
    return Preconditions.checkNotNullFromProvides(component.providePlusPointAwardRepository(config));
   }

  @Override
  public PlusPointAwardRepository get() {
    // The DAO provider is resolved again on each call, and the module result is then checked for
    // null.
    return provide( component, configProvider.get());
  }
}
