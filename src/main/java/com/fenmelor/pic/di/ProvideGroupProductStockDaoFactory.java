/*
 * Supplies an app.garnetor.data.GroupProductDao through provideGroupProductStockDao on a held
 * AppComponent. It has no other inputs, and each get() repeats the call because this class keeps
 * no result.
 */
package com.fenmelor.pic.di;

import app.garnetor.data.GroupProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGroupProductStockDaoFactory implements Factory<GroupProductDao> {
  public final AppComponent appComponentProvider;

  public ProvideGroupProductStockDaoFactory(AppComponent appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GroupProductDao get() {
    return provideGroupProductStockDao(appComponentProvider);
  }

  public static ProvideGroupProductStockDaoFactory create(AppComponent appComponentProvider) {
    return new ProvideGroupProductStockDaoFactory(appComponentProvider);
  }

  public static GroupProductDao provideGroupProductStockDao(AppComponent instance) {
    // A null DAO throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideGroupProductStockDao());
  }
}
