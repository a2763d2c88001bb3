/*
 * Dagger Factory for RewardsTransactionsJobFactory. It stores the repository and API providers
 * handed to create. Each get call passes them, unresolved, through newInstance into a new factory,
 * so neither dependency is fetched until a worker is created.
 */
package com.fenmelor.pic.job;

import javax.inject.Provider;

import rewards.repository.RewardsApi;
import app.rewards.transaction.RewardTransactionRepository;

public final class RewardsTransactionsJobFactoryProvider implements dagger.internal.Factory<RewardsTransactionsJobFactory> {
    public final dagger.internal.Provider<RewardTransactionRepository> rewardsProvider;
    public final dagger.internal.Provider<RewardsApi> transactionsProvider;

    public RewardsTransactionsJobFactoryProvider(dagger.internal.Provider<RewardTransactionRepository> rewardsProvider, dagger.internal.Provider<RewardsApi> transactionsProvider) {
        this.rewardsProvider = rewardsProvider;
        this.transactionsProvider = transactionsProvider;
    }

    public static RewardsTransactionsJobFactoryProvider create(dagger.internal.Provider<RewardTransactionRepository> rewardsProvider, dagger.internal.Provider<RewardsApi> transactionsProvider) {
        return new RewardsTransactionsJobFactoryProvider(rewardsProvider, transactionsProvider);
    }

    /**
     * Static, so it needs no Factory instance. It forwards both providers, repository first, to
     * the factory constructor.
     */
    public static RewardsTransactionsJobFactory newInstance(Provider<RewardTransactionRepository> rewardsProvider, Provider<RewardsApi> transactionsProvider) {
        return new RewardsTransactionsJobFactory(rewardsProvider, transactionsProvider);
    }

    @Override
    public RewardsTransactionsJobFactory get() {
        // Returns a new factory on every call.
        return newInstance(rewardsProvider, transactionsProvider);
    }
}
