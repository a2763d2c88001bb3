/*
 * Supplies ZoneMapService by fetching a SesionCache and a GaltaRenRepository from their providers
 * and passing them to AppModule.provideGaltaRenRepository, a method named for the repository input
 * though it returns the service. Both are resolved on each get call, cache first, and a null
 * service raises NullPointerException instead of being returned.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.zonemap.ZoneMapService;
import galtaren.GaltaRenRepository;

public final class ZoneMapServiceFactory implements Factory<ZoneMapService> {
  public final AppModule module;

  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<GaltaRenRepository> galtaRenRepositoryProvider;

  public ZoneMapServiceFactory(AppModule module, Provider<SesionCache> sesionCacheProvider,
      Provider<GaltaRenRepository> galtaRenRepositoryProvider) {
    this.module = module;
    this.sesionCacheProvider = sesionCacheProvider;
    this.galtaRenRepositoryProvider = galtaRenRepositoryProvider;
  }

  public static ZoneMapServiceFactory create(AppModule module,
      Provider<SesionCache> sesionCacheProvider, Provider<GaltaRenRepository> galtaRenRepositoryProvider) {
    return new ZoneMapServiceFactory(module, sesionCacheProvider, galtaRenRepositoryProvider);
  }

  /**
   * Callable directly with existing dependencies, skipping the providers.
   */
  public static ZoneMapService provideInstance(AppModule module, SesionCache sesionCache,
      GaltaRenRepository galtaRenRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideGaltaRenRepository(sesionCache, galtaRenRepository));
  }

  @Override
  public ZoneMapService get() {
    return provideInstance(module, sesionCacheProvider.get(), galtaRenRepositoryProvider.get());
  }
}
