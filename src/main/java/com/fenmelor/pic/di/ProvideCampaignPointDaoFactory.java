/*
 * Supplies a RewardBalanceDao through provideCampaignPointDao on a held AppComponent, with no
 * inputs beyond the component. This class keeps no result, so each get() repeats that call.
 */
package com.fenmelor.pic.di;

import rewards.RewardBalanceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCampaignPointDaoFactory implements Factory<RewardBalanceDao> {
  public final AppComponent appComponentProvider;

  public ProvideCampaignPointDaoFactory(AppComponent appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public RewardBalanceDao get() {
    return provideCampaignPointDao(appComponentProvider);
  }

  public static ProvideCampaignPointDaoFactory create(AppComponent appComponentProvider) {
    return new ProvideCampaignPointDaoFactory(appComponentProvider);
  }

  public static RewardBalanceDao provideCampaignPointDao(AppComponent instance) {
    // The returned RewardBalanceDao is checked for null, and a NullPointerException is thrown if
    // it is missing.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCampaignPointDao());
  }
}
