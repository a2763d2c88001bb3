/*
 * Supplies a WhenOutputDao from the held AppModule's provideTaxDAO, a method with no inputs.
 */
package com.fenmelor.pic.di;

import app.quarinia.WhenOutputDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhenOutputDaoProviderFactory implements Factory<WhenOutputDao> {
  public final AppModule module;

  public WhenOutputDaoProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WhenOutputDao get() {
    // Each call goes back to the module; Preconditions.checkNotNullFromProvides throws if it
    // returns null.
    return provideWhenOutputDao(module);
  }

  public static WhenOutputDaoProviderFactory create(AppModule module) {
    return new WhenOutputDaoProviderFactory(module);
  }

  public static WhenOutputDao provideWhenOutputDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxDAO());
  }
}
