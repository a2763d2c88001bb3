/*
 * Supplies a LoadingIndicator to the injection graph from the held AppModule, with no other
 * dependencies.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import loading.LoadingIndicator;

public final class LoadingIndicatorProviderFactory implements Factory<LoadingIndicator> {
  /**
   * The only state; every get() call reads through this module.
   */
  public final AppModule module;

  public LoadingIndicatorProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoadingIndicator get() {
    // Nothing is cached here, so each call reaches the module again.
    return provideLoadingIndicator(module);
  }

  public static LoadingIndicatorProviderFactory create(AppModule module) {
    return new LoadingIndicatorProviderFactory(module);
  }

  /**
   * The value comes from provideSyncManager on the module, returned as a LoadingIndicator through
   * Preconditions.checkNotNullFromProvides.
   */
  public static LoadingIndicator provideLoadingIndicator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncManager());
  }
}
