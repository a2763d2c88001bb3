package com.fenmelor.pic.job;

import dagger.internal.h_2;

import javax.inject.Provider;

import api.RewardsApi;
import app.rewards.transaction.RewardTransactionRepository;

/**
 * Supplies RewardsTransactionsJobFactory instances, holding both providers until get() is called.
 */
public final class RewardsTransactionsJobFactoryProvider implements dagger.internal.d_2<RewardsTransactionsJobFactory> {
    public final h_2<RewardTransactionRepository> rewardsProvider;
    public final h_2<RewardsApi> transactionsProvider;

    public RewardsTransactionsJobFactoryProvider(h_2<RewardTransactionRepository> rewardsProvider, h_2<RewardsApi> transactionsProvider) {
        this.rewardsProvider = rewardsProvider;
        this.transactionsProvider = transactionsProvider;
    }

    public static RewardsTransactionsJobFactoryProvider create(h_2<RewardTransactionRepository> rewardsProvider, h_2<RewardsApi> transactionsProvider) {
        return new RewardsTransactionsJobFactoryProvider(rewardsProvider, transactionsProvider);
    }

    /**
     * Passes the providers unresolved, leaving resolution to createWorker.
     */
    public static RewardsTransactionsJobFactory newInstance(Provider<RewardTransactionRepository> rewardsProvider, Provider<RewardsApi> transactionsProvider) {
        return new RewardsTransactionsJobFactory(rewardsProvider, transactionsProvider);
    }

    @Override
    public RewardsTransactionsJobFactory get() {
        // Each call builds a new factory.
        return newInstance(rewardsProvider, transactionsProvider);
    }
}
