/*
 * Supplies the RewardsApi binding from an AxPicServiceRewardsTransaction and a RewardBalanceDao.
 * get() resolves the transaction service and then the DAO, and the static provideRewardsApi
 * forwards both to the module. The factory keeps only the module and its two providers, so nothing
 * built is reused between calls unless the module itself reuses it.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceRewardsTransaction;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import rewards.RewardBalanceDao;
import rewards.repository.RewardsApi;

public final class RewardsTransactionFactory implements Factory<RewardsApi> {
  public final AppModule module;

  public final Provider<AxPicServiceRewardsTransaction> transactionServiceProvider;

  /**
   * Balance DAO input, resolved second and passed as the module's second argument.
   */
  public final Provider<RewardBalanceDao> rewardBalanceDaoProvider;

  public RewardsTransactionFactory(AppModule module,
      Provider<AxPicServiceRewardsTransaction> transactionServiceProvider,
      Provider<RewardBalanceDao> rewardBalanceDaoProvider) {
    this.module = module;
    this.transactionServiceProvider = transactionServiceProvider;
    this.rewardBalanceDaoProvider = rewardBalanceDaoProvider;
  }

  @Override
  public RewardsApi get() {
    // Both providers are queried anew on each call.
    return provideRewardsApi(module, transactionServiceProvider.get(), rewardBalanceDaoProvider.get());
  }

  public static RewardsTransactionFactory create(AppModule module,
      Provider<AxPicServiceRewardsTransaction> transactionServiceProvider,
      Provider<RewardBalanceDao> rewardBalanceDaoProvider) {
    return new RewardsTransactionFactory(module, transactionServiceProvider, rewardBalanceDaoProvider);
  }

  /**
   * Calls the module's provideRewardsBalanceRepository and returns its result, through
   * Preconditions.checkNotNullFromProvides, as the RewardsApi.
   */
  public static RewardsApi provideRewardsApi(AppModule instance,
      AxPicServiceRewardsTransaction transactionService, RewardBalanceDao rewardBalanceDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsBalanceRepository(transactionService, rewardBalanceDao));
  }
}
