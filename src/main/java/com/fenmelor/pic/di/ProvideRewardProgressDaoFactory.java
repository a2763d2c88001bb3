/*
 * Supplies a RewardProgressDao through provideRewardProgressDao on a held AppComponent, needing no
 * other inputs. This class stores no result, so each get() repeats that call.
 */
package com.fenmelor.pic.di;

import rewards.RewardProgressDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRewardProgressDaoFactory implements Factory<RewardProgressDao> {
  public final AppComponent appComponentProvider;

  public ProvideRewardProgressDaoFactory(AppComponent appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public RewardProgressDao get() {
    return provideRewardProgressDao(appComponentProvider);
  }

  public static ProvideRewardProgressDaoFactory create(AppComponent appComponentProvider) {
    return new ProvideRewardProgressDaoFactory(appComponentProvider);
  }

  public static RewardProgressDao provideRewardProgressDao(AppComponent instance) {
    // A null DAO throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRewardProgressDao());
  }
}
