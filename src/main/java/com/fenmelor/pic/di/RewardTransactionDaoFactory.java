/*
 * Supplies RewardTransactionDao by calling AppModule.provideRewardTransactionDao with no inputs;
 * both get and the static provideInstance go through the same null check, which throws
 * NullPointerException on a null DAO.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rewards.RewardTransactionDao;

public final class RewardTransactionDaoFactory implements Factory<RewardTransactionDao> {
  public final AppModule module;

  public RewardTransactionDaoFactory(AppModule module) {
    this.module = module;
  }

  public static RewardTransactionDaoFactory create(AppModule module) {
    return new RewardTransactionDaoFactory(module);
  }

  public static RewardTransactionDao provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRewardTransactionDao());
  }

  @Override
  public RewardTransactionDao get() {
    return provideInstance(module);
  }
}
