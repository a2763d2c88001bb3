/*
 * Supplies the app.repository ArticleRepository by handing four inputs to
 * AppModule.provideArticuloRepository: a GescomDashboardingService, an AxPicServiceTracy, a
 * SesionCache and an ArticuloDataSource. Each get() resolves those providers in that order and
 * calls the module again, so any sharing of the repository is decided outside this class.
 * GescomDashboardingServiceFactory and StorageFactory produce values of the first and last input
 * types.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import com.fenmelor.pic.services.AxPicServiceTracy;
import com.fenmelor.pic.services.GescomDashboardingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.ArticuloDataSource;
import app.repository.ArticleRepository;

public final class ServiceCoordinatorFactory implements Factory<ArticleRepository> {
  public final AppModule module;

  public final dagger.internal.Provider<GescomDashboardingService> gescomServiceProvider;

  public final dagger.internal.Provider<AxPicServiceTracy> tracyServiceProvider;

  /**
   * Yields the SesionCache, passed third as the module's settings argument.
   */
  public final dagger.internal.Provider<SesionCache> settingsProvider;

  public final dagger.internal.Provider<ArticuloDataSource> dataSourceProvider;

  public ServiceCoordinatorFactory(AppModule module,
      dagger.internal.Provider<GescomDashboardingService> gescomServiceProvider,
      dagger.internal.Provider<AxPicServiceTracy> tracyServiceProvider,
      dagger.internal.Provider<SesionCache> settingsProvider,
      dagger.internal.Provider<ArticuloDataSource> dataSourceProvider) {
    this.module = module;
    this.gescomServiceProvider = gescomServiceProvider;
    this.tracyServiceProvider = tracyServiceProvider;
    this.settingsProvider = settingsProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ArticleRepository get() {
    // If any provider throws, the later ones are not asked and no repository is built.
    return provideServiceCoordinator(module, gescomServiceProvider.get(), tracyServiceProvider.get(), settingsProvider.get(), dataSourceProvider.get());
  }

  public static ServiceCoordinatorFactory create(AppModule module,
      dagger.internal.Provider<GescomDashboardingService> gescomServiceProvider,
      dagger.internal.Provider<AxPicServiceTracy> tracyServiceProvider,
      dagger.internal.Provider<SesionCache> settingsProvider,
      dagger.internal.Provider<ArticuloDataSource> dataSourceProvider) {
    return new ServiceCoordinatorFactory(module, gescomServiceProvider, tracyServiceProvider, settingsProvider, dataSourceProvider);
  }

  /**
   * Static path for callers holding all four values. A null from the module throws
   * NullPointerException.
   */
  public static ArticleRepository provideServiceCoordinator(AppModule instance,
      GescomDashboardingService gescomService, AxPicServiceTracy tracyService,
      SesionCache settings, ArticuloDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticuloRepository(gescomService, tracyService, settings, dataSource));
  }
}
