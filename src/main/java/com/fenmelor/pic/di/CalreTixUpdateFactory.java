/*
 * Resolves four dependencies from providers on each get() and forwards them, with the held
 * AppModule instance, to the static proxy, which calls the module and rejects a null result. The
 * module instance is fixed at construction, while the four dependencies are looked up anew on
 * every call. Whether the downloader shares a repository or cache with other consumers therefore
 * depends on how those providers were bound.
 */
package com.fenmelor.pic.di;

import app.calretix.CalreTixRepository;
import app.cache.SesionCache;
import app.cache.SyncManager;
import updater.UpdaterUtils;
import com.fenmelor.pic.update.calretix.CalreTixDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds an CalreTixDownloader from a blocked-article repository, a SyncManager, an
 * UpdaterUtils and a SesionCache through AppModule.provideCalreTixUpdater.
 */
public final class CalreTixUpdateFactory implements Factory<CalreTixDownloader> {
   /**
    * Instance module, unlike the static NetworkModule methods used elsewhere, so it must be
    * supplied at construction; a null here surfaces as a NullPointerException only when the proxy
    * calls the module.
    */
   public final AppModule component;

   public final Provider<CalreTixRepository> calreTixRepositoryProvider;

   public final Provider<SyncManager> syncManagerProvider;

   public final Provider<UpdaterUtils> updaterUtilsProvider;

   public final Provider<SesionCache> sesionCacheProvider;

  public CalreTixUpdateFactory(AppModule component,
      Provider<CalreTixRepository> calreTixRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<UpdaterUtils> updaterUtilsProvider,
      Provider<SesionCache> sesionCacheProvider) {
    this.component = component;
    this.calreTixRepositoryProvider = calreTixRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.updaterUtilsProvider = updaterUtilsProvider;
    this.sesionCacheProvider = sesionCacheProvider;
  }

  @Override
  public CalreTixDownloader get() {
    // Each provider is asked exactly once per get(), in argument order, before the module method
    // runs.
    return proxyProvideCalreTixUpdater(component, calreTixRepositoryProvider.get(), syncManagerProvider.get(), updaterUtilsProvider.get(), sesionCacheProvider.get());
  }

  public static CalreTixUpdateFactory create(AppModule component,
      Provider<CalreTixRepository> calreTixRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<UpdaterUtils> updaterUtilsProvider,
      Provider<SesionCache> sesionCacheProvider) {
    return new CalreTixUpdateFactory(component, calreTixRepositoryProvider, syncManagerProvider, updaterUtilsProvider, sesionCacheProvider);
  }

  /**
   * The parameter order is repository, sync manager, updater utilities, session cache, and it must
   * stay aligned with the module method. The result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static CalreTixDownloader proxyProvideCalreTixUpdater(AppModule instance,
      CalreTixRepository calreTixRepository, SyncManager syncManager,
      UpdaterUtils updaterUtils, SesionCache sesionCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalreTixUpdater(calreTixRepository, syncManager, updaterUtils, sesionCache));
  }
}
