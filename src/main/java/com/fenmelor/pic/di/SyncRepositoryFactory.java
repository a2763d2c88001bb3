/*
 * Supplies a CampaignRepository. Each get() fetches a RewardCampaignDao from argProvider and
 * passes it to AppModule.provideCampaignRepository, returning the result only when it is non-null.
 */
package com.fenmelor.pic.di;

import rewards.RewardCampaignDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.rewards.repository.CampaignRepository;

public final class SyncRepositoryFactory implements Factory<CampaignRepository> {
  public final AppModule module;

  /**
   * Read on each get(), not at construction, so the DAO is resolved only when a repository is
   * requested.
   */
  public final dagger.internal.Provider<RewardCampaignDao> argProvider;

  public SyncRepositoryFactory(AppModule module,
      dagger.internal.Provider<RewardCampaignDao> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public CampaignRepository get() {
    return provideSyncRepository(module, argProvider.get());
  }

  public static SyncRepositoryFactory create(AppModule module,
      dagger.internal.Provider<RewardCampaignDao> argProvider) {
    return new SyncRepositoryFactory(module, argProvider);
  }

  /**
   * Static path for callers that already hold the DAO; the same null check applies.
   */
  public static CampaignRepository provideSyncRepository(AppModule instance,
      RewardCampaignDao arg) {
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignRepository(arg));
  }
}
