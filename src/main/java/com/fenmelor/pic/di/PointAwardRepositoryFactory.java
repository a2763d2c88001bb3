/*
 * Supplies PointAwardRepository by handing an AxPicServiceRewards and a PointAwardDao, each taken
 * from its provider, to AppModule.providePointAwardRepository and rejecting a null result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceRewards;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rewards.PointAwardDao;
import app.rewards.repository.PointAwardRepository;

public final class PointAwardRepositoryFactory implements Factory<PointAwardRepository> {
  public final AppModule component;

  /**
   * Yields the rewards service, the first module argument; RewardProgressRepositoryFactory takes
   * the same service type.
   */
  public final Provider<AxPicServiceRewards> rewardsServiceProvider;

  /**
   * Yields the PointAwardDao passed as rewardsConfig.
   */
  public final Provider<PointAwardDao> rewardsConfigProvider;

  public PointAwardRepositoryFactory(AppModule component,
      Provider<AxPicServiceRewards> rewardsServiceProvider,
      Provider<PointAwardDao> rewardsConfigProvider) {
    this.component = component;
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.rewardsConfigProvider = rewardsConfigProvider;
  }

  public static PointAwardRepositoryFactory create(AppModule component,
      Provider<AxPicServiceRewards> rewardsServiceProvider,
      Provider<PointAwardDao> rewardsConfigProvider) {
    return new PointAwardRepositoryFactory(component, rewardsServiceProvider, rewardsConfigProvider);
  }

  public static PointAwardRepository provide(AppModule component,
      AxPicServiceRewards rewardsService, PointAwardDao rewardsConfig) {
    return Preconditions.checkNotNullFromProvides(component.providePointAwardRepository(rewardsService, rewardsConfig));
   }

  @Override
  public PointAwardRepository get() {
    // The service is resolved before the DAO, and both are resolved again on every call, so any
    // reuse depends on how those providers are bound.
    return provide( component, rewardsServiceProvider.get(), rewardsConfigProvider.get());
  }
}
