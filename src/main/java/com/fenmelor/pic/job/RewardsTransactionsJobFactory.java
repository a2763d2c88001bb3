/*
 * Creates RewardsTransactionsJob workers as a ChildWorkerFactory. It keeps providers for a
 * RewardTransactionRepository and a RewardsApi. createWorker resolves both for each worker and
 * passes them to the job after the context and parameters.
 */
package com.fenmelor.pic.job;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.fenmelor.pic.di.ChildWorkerFactory;

import rewards.repository.RewardsApi;
import app.rewards.transaction.RewardTransactionRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RewardsTransactionsJobFactory implements ChildWorkerFactory {
    public final Provider<RewardTransactionRepository> rewardsProvider;
    public final Provider<RewardsApi> transactionsProvider;

    @Inject
    public RewardsTransactionsJobFactory(Provider<RewardTransactionRepository> rewards, Provider<RewardsApi> transactions) {
        this.rewardsProvider = rewards;
        this.transactionsProvider = transactions;
    }

    @Override
    public ListenableWorker createWorker(Context context, WorkerParameters workerParameters) {
        // The repository comes before the API here. Because the two differ in type, the job's
        // constructor fixes this order.
        return new RewardsTransactionsJob(
                context,
                workerParameters,
                rewardsProvider.get(),
                transactionsProvider.get()
        );
    }

}
