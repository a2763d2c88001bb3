/*
 * Gives the injection graph a CacheStore taken from the held AppModule's provideCacheStore, with
 * no inputs of its own.
 */
package com.fenmelor.pic.di;

import cache.CacheStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreProviderFactory implements Factory<CacheStore> {
  /**
   * The only state; every get() call reads from this same module.
   */
  public final AppModule module;

  public CacheStoreProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CacheStore get() {
    // Takes the same path as a direct call to the static method with this module.
    return provideCacheStore(module);
  }

  public static CacheStoreProviderFactory create(AppModule module) {
    return new CacheStoreProviderFactory(module);
  }

  /**
   * Returns the module's provideCacheStore result through Preconditions.checkNotNullFromProvides on every call.
   */
  public static CacheStore provideCacheStore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheStore());
  }
}
