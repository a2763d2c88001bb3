/*
 * Supplies RewardTransactionRepository by resolving an AxPicServiceRewardsTransaction and a
 * RewardTransactionDao from their providers and handing both to
 * AppModule.provideRewardTransactionRepository; a null result is rejected before it is returned.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceRewardsTransaction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rewards.RewardTransactionDao;
import app.rewards.transaction.RewardTransactionRepository;

public final class RewardsTransactionDependentFactory implements Factory<RewardTransactionRepository> {
  public final AppModule component;

  /**
   * Yields the transaction service, whose declared type differs from the AxPicServiceRewards used
   * by the other reward repository factories.
   */
  public final Provider<AxPicServiceRewardsTransaction> transactionServiceProvider;

  /**
   * Yields the RewardTransactionDao passed as the module's second argument.
   */
  public final Provider<RewardTransactionDao> transactionStoreProvider;

  public RewardsTransactionDependentFactory(AppModule component,
      Provider<AxPicServiceRewardsTransaction> transactionServiceProvider,
      Provider<RewardTransactionDao> transactionStoreProvider) {
    this.component = component;
    this.transactionServiceProvider = transactionServiceProvider;
    this.transactionStoreProvider = transactionStoreProvider;
  }

  public static RewardsTransactionDependentFactory create(AppModule component,
      Provider<AxPicServiceRewardsTransaction> transactionServiceProvider,
      Provider<RewardTransactionDao> transactionStoreProvider) {
    return new RewardsTransactionDependentFactory(component, transactionServiceProvider, transactionStoreProvider);
  }

  public static RewardTransactionRepository provide(AppModule component,
      AxPicServiceRewardsTransaction transactionService, RewardTransactionDao transactionStore) {
    return Preconditions.checkNotNullFromProvides(component.provideRewardTransactionRepository(transactionService, transactionStore));
   }

  @Override
  public RewardTransactionRepository get() {
    // The service provider is resolved before the DAO provider, and both are resolved again on
    // each call, so any sharing comes from their bindings.
    return provide( component, transactionServiceProvider.get(), transactionStoreProvider.get());
  }
}
