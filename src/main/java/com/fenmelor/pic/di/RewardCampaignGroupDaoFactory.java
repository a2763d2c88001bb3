/*
 * Supplies a RewardCampaignGroupDao via module.provideCampaignGroupDao(), with no dependency
 * beyond the module.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rewards.RewardCampaignGroupDao;

public final class RewardCampaignGroupDaoFactory implements Factory<RewardCampaignGroupDao> {
    public final AppModule module;

    public RewardCampaignGroupDaoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public RewardCampaignGroupDao get() {
        return provide(module);
    }

    public static RewardCampaignGroupDaoFactory create(AppModule module) {
        return new RewardCampaignGroupDaoFactory(module);
    }

    public static RewardCampaignGroupDao provide(AppModule module) {
        // Each get() repeats this module call, so any reuse of a single DAO instance is up to the
        // module; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module.provideCampaignGroupDao());
    }
}
