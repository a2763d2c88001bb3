/*
 * Supplies RewardProgressRepository: get() resolves an AxPicServiceRewards and a RewardProgressDao
 * from their providers and passes them, in that order, to
 * AppModule.provideRewardProgressRepository.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceRewards;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rewards.RewardProgressDao;
import app.rewards.repository.RewardProgressRepository;

public final class RewardProgressRepositoryFactory implements Factory<RewardProgressRepository> {
  public final AppModule component;

  public final Provider<AxPicServiceRewards> rewardsServiceProvider;

  /**
   * Yields the RewardProgressDao passed as rewardsStore, the second module argument.
   */
  public final Provider<RewardProgressDao> rewardsStoreProvider;

  public RewardProgressRepositoryFactory(AppModule component,
      Provider<AxPicServiceRewards> rewardsServiceProvider,
      Provider<RewardProgressDao> rewardsStoreProvider) {
    this.component = component;
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.rewardsStoreProvider = rewardsStoreProvider;
  }

  public static RewardProgressRepositoryFactory create(AppModule component,
      Provider<AxPicServiceRewards> rewardsServiceProvider,
      Provider<RewardProgressDao> rewardsStoreProvider) {
    return new RewardProgressRepositoryFactory(component, rewardsServiceProvider, rewardsStoreProvider);
  }

  public static RewardProgressRepository provide(AppModule component,
      AxPicServiceRewards rewardsService, RewardProgressDao rewardsStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // path never hands a null repository to callers.
    return Preconditions.checkNotNullFromProvides(component.provideRewardProgressRepository(rewardsService, rewardsStore));
   }

  @Override
  public RewardProgressRepository get() {
    // Both providers are asked again on every call, service first, and the module method runs each
    // time.
    return provide( component, rewardsServiceProvider.get(), rewardsStoreProvider.get());
  }
}
