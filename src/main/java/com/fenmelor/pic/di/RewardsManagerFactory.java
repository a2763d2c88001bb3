/*
 * Supplies a RewardsDownloader by passing the reward transaction repository, the RewardsApi and an
 * UpdaterUtils, in that order, to AppModule.provideRewardsUpdater. Each get() resolves the three
 * providers afresh and calls the module again, so this class shares nothing between calls. A null
 * result throws NullPointerException.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.update.rewards.RewardsDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rewards.repository.RewardsApi;
import app.rewards.transaction.RewardTransactionRepository;
import updater.UpdaterUtils;

public final class RewardsManagerFactory implements Factory<RewardsDownloader> {
  public final AppModule module;

  public final dagger.internal.Provider<RewardTransactionRepository> rewardsRepositoryProvider;

  public final dagger.internal.Provider<RewardsApi> rewardsApiProvider;

  /**
   * Despite its name, yields an UpdaterUtils, passed as the third argument.
   */
  public final dagger.internal.Provider<UpdaterUtils> rewardsPreferencesProvider;

  public RewardsManagerFactory(AppModule module,
      dagger.internal.Provider<RewardTransactionRepository> rewardsRepositoryProvider,
      dagger.internal.Provider<RewardsApi> rewardsApiProvider,
      dagger.internal.Provider<UpdaterUtils> rewardsPreferencesProvider) {
    this.module = module;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.rewardsApiProvider = rewardsApiProvider;
    this.rewardsPreferencesProvider = rewardsPreferencesProvider;
  }

  @Override
  public RewardsDownloader get() {
    // Arguments are resolved left to right, so an exception from an earlier provider leaves the
    // later ones uncalled.
    return provideRewardsManager(module, rewardsRepositoryProvider.get(), rewardsApiProvider.get(), rewardsPreferencesProvider.get());
  }

  public static RewardsManagerFactory create(AppModule module,
      dagger.internal.Provider<RewardTransactionRepository> rewardsRepositoryProvider,
      dagger.internal.Provider<RewardsApi> rewardsApiProvider,
      dagger.internal.Provider<UpdaterUtils> rewardsPreferencesProvider) {
    return new RewardsManagerFactory(module, rewardsRepositoryProvider, rewardsApiProvider, rewardsPreferencesProvider);
  }

  /**
   * Static form of get() for callers that already hold all three values.
   */
  public static RewardsDownloader provideRewardsManager(AppModule instance,
      RewardTransactionRepository rewardsRepository, RewardsApi rewardsApi,
      UpdaterUtils rewardsPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsUpdater(rewardsRepository, rewardsApi, rewardsPreferences));
  }
}
