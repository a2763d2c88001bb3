/*
 * Builds a PerfectStoreUseCase from the session cache and a SyncManager through
 * AppModule.providePerfectStoreUseCase. create captures the module and the two providers. get
 * resolves both providers on each call and passes them to provideInstance, which makes the module
 * call and rejects a null result with a NullPointerException.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.cache.SyncManager;
import com.fenmelor.pic.domain.orders.PerfectStoreUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PerfectStoreUseCaseFactory implements Factory<PerfectStoreUseCase> {
  public final AppModule module;

  public final Provider<SesionCache> sessionStoreProvider;

  /**
   * Yields the SyncManager that the module receives as its second argument, after the session
   * cache.
   */
  public final Provider<SyncManager> orderRepositoryProvider;

  public PerfectStoreUseCaseFactory(AppModule module,
      Provider<SesionCache> sessionStoreProvider,
      Provider<SyncManager> orderRepositoryProvider) {
    this.module = module;
    this.sessionStoreProvider = sessionStoreProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PerfectStoreUseCase get() {
    return provideInstance(module, sessionStoreProvider.get(), orderRepositoryProvider.get());
  }

  public static PerfectStoreUseCaseFactory create(AppModule module,
      Provider<SesionCache> sessionStoreProvider,
      Provider<SyncManager> orderRepositoryProvider) {
    return new PerfectStoreUseCaseFactory(module, sessionStoreProvider, orderRepositoryProvider);
  }

  public static PerfectStoreUseCase provideInstance(AppModule module,
      SesionCache sessionStore, SyncManager orderRepository) {
    // Static, so already-resolved objects can be passed in directly without going through the
    // providers.
    return Preconditions.checkNotNullFromProvides(module.providePerfectStoreUseCase(sessionStore, orderRepository));
  }
}
