/*
 * Provides a CampaignGroupRepository by combining an AxPicServiceRewards with a
 * RewardCampaignGroupDao. get() resolves the rewards service and then the DAO, and hands them to
 * the static provideCampaignGroupRepository, which defers to the module. Only the module and the
 * two providers are kept, so every call goes back through the module. A null from the module
 * surfaces as an exception from Preconditions.checkNotNullFromProvides.
 */
package com.fenmelor.pic.di;

import app.rewards.repository.CampaignGroupRepository;
import com.fenmelor.pic.services.AxPicServiceRewards;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rewards.RewardCampaignGroupDao;

public final class RewardsServiceFactory implements Factory<CampaignGroupRepository> {
  public final AppModule module;

  /**
   * Rewards service input, fetched first in get().
   */
  public final Provider<AxPicServiceRewards> rewardsServiceProvider;

  public final Provider<RewardCampaignGroupDao> rewardCampaignGroupDaoProvider;

  public RewardsServiceFactory(AppModule module,
      Provider<AxPicServiceRewards> rewardsServiceProvider, Provider<RewardCampaignGroupDao> rewardCampaignGroupDaoProvider) {
    this.module = module;
    this.rewardsServiceProvider = rewardsServiceProvider;
    this.rewardCampaignGroupDaoProvider = rewardCampaignGroupDaoProvider;
  }

  @Override
  public CampaignGroupRepository get() {
    // No caching here; both providers are queried on each call.
    return provideCampaignGroupRepository(module, rewardsServiceProvider.get(), rewardCampaignGroupDaoProvider.get());
  }

  public static RewardsServiceFactory create(AppModule module,
      Provider<AxPicServiceRewards> rewardsServiceProvider,
      Provider<RewardCampaignGroupDao> rewardCampaignGroupDaoProvider) {
    return new RewardsServiceFactory(module, rewardsServiceProvider, rewardCampaignGroupDaoProvider);
  }

  /**
   * Forwards both arguments unchanged to the module's provideCampaignGroupRepository and passes
   * the result through Preconditions.checkNotNullFromProvides.
   */
  public static CampaignGroupRepository provideCampaignGroupRepository(AppModule instance,
      AxPicServiceRewards rewardsService, RewardCampaignGroupDao rewardCampaignGroupDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignGroupRepository(rewardsService, rewardCampaignGroupDao));
  }
}
