package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.cache.SyncManager;

/**
 * Supplies a SyncManager from the module's provideClientsResponseMapper. Each get() reaches the
 * module afresh.
 */
public final class SyncManagerFactory implements Factory<SyncManager> {
  public final AppModule module;

  public SyncManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SyncManager get() {
    return provideSyncManager(module);
  }

  public static SyncManagerFactory create(AppModule module) {
    return new SyncManagerFactory(module);
  }

  public static SyncManager provideSyncManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientsResponseMapper());
  }
}
