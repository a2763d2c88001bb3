/*
 * Builds RewardsUseCase objects for Dagger. It holds one Provider per repository and, on each
 * get(), takes a repository from each one and passes all five to the RewardsUseCase constructor.
 * create() wraps a set of providers in a factory. newInstance() skips providers for callers that
 * already hold the repositories. The provider fields are final and set once, so a factory keeps
 * the same five providers for its whole life.
 */
package com.fenmelor.pic.domain.rewards;

import app.rewards.repository.CampaignGroupRepository;
import app.rewards.repository.CampaignRepository;
import app.rewards.repository.PlusPointAwardRepository;
import app.rewards.repository.PointAwardRepository;
import app.rewards.repository.RewardProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The factory keeps no built RewardsUseCase between calls; every request through get() constructs
 * a new one.
 */
public final class RewardsUseCaseFactory implements Factory<RewardsUseCase> {
    public final Provider<CampaignGroupRepository> campaignGroupRepositoryProvider;

    public final Provider<CampaignRepository> campaignRepositoryProvider;

    public final Provider<PointAwardRepository> pointAwardRepositoryProvider;

    public final Provider<PlusPointAwardRepository> plusPointAwardRepositoryProvider;

    public final Provider<RewardProgressRepository> rewardProgressRepositoryProvider;

    /**
     * Stores the providers as given, with no null checks; a null provider fails with a
     * NullPointerException only when get() calls it.
     */
    public RewardsUseCaseFactory(Provider<CampaignGroupRepository> campaignGroupRepositoryProvider,
                                 Provider<CampaignRepository> campaignRepositoryProvider,
                                 Provider<PointAwardRepository> pointAwardRepositoryProvider,
                                 Provider<PlusPointAwardRepository> plusPointAwardRepositoryProvider,
                                 Provider<RewardProgressRepository> rewardProgressRepositoryProvider) {
        this.campaignGroupRepositoryProvider = campaignGroupRepositoryProvider;
        this.campaignRepositoryProvider = campaignRepositoryProvider;
        this.pointAwardRepositoryProvider = pointAwardRepositoryProvider;
        this.plusPointAwardRepositoryProvider = plusPointAwardRepositoryProvider;
        this.rewardProgressRepositoryProvider = rewardProgressRepositoryProvider;
    }

    /**
     * Only forwards to the constructor, adding no checks or caching.
     */
    public static RewardsUseCaseFactory create(Provider<CampaignGroupRepository> campaignGroupRepositoryProvider,
                                               Provider<CampaignRepository> campaignRepositoryProvider,
                                               Provider<PointAwardRepository> pointAwardRepositoryProvider,
                                               Provider<PlusPointAwardRepository> plusPointAwardRepositoryProvider,
                                               Provider<RewardProgressRepository> rewardProgressRepositoryProvider) {
        return new RewardsUseCaseFactory(campaignGroupRepositoryProvider, campaignRepositoryProvider,
                pointAwardRepositoryProvider, plusPointAwardRepositoryProvider, rewardProgressRepositoryProvider);
    }

    /**
     * Arguments are positional and follow the RewardsUseCase constructor order; here each
     * parameter has its own type, unlike the view model factory, where two share one.
     */
    public static RewardsUseCase newInstance(CampaignGroupRepository campaignGroupRepository,
                                             CampaignRepository campaignRepository,
                                             PointAwardRepository pointAwardRepository,
                                             PlusPointAwardRepository plusPointAwardRepository,
                                             RewardProgressRepository rewardProgressRepository) {
        return new RewardsUseCase(campaignGroupRepository, campaignRepository, pointAwardRepository,
                plusPointAwardRepository, rewardProgressRepository);
    }

    @Override
    public RewardsUseCase get() {
        // Asks each provider once, left to right in parameter order, and returns a new
        // RewardsUseCase; whether repositories are shared between calls depends on the providers
        // themselves.
        return newInstance(campaignGroupRepositoryProvider.get(), campaignRepositoryProvider.get(),
                pointAwardRepositoryProvider.get(), plusPointAwardRepositoryProvider.get(),
                rewardProgressRepositoryProvider.get());
    }
}
