/*
 * Creates the CoverageByBrandDownloader through AppModule.provideCoverageByBrandUpdater, feeding
 * it a BusinessUnitRepository, a BrandDataSource, a BrandCoverageVolumeClientDataSource and an
 * UpdaterUtils. The module and four providers are fixed at construction, normally through create.
 * On each get the providers are read left to right, matching the module method's parameter order,
 * and the downloader the module returns is null-checked. Changing the module method's parameters
 * means changing the constructor, create, get and the static provide method together, since all
 * four spell out the same list.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.brand.BrandCoverageVolumeClientDataSource;
import com.fenmelor.pic.data.brand.BrandDataSource;
import com.fenmelor.pic.update.coveragebybrand.CoverageByBrandDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository;
import updater.UpdaterUtils;

/**
 * A creation factory for objects of type {@link CoverageByBrandDownloader}.
 */
public final class CoverageByBrandUpdateFactory implements Factory<CoverageByBrandDownloader> {
  public final AppModule component;

  /**
   * Supplies the BusinessUnitRepository passed first to the module method.
   */
  public final Provider<BusinessUnitRepository> brandApiProvider;

  /**
   * Provider of the BrandDataSource, the module method's second argument.
   */
  public final Provider<BrandDataSource> brandLocalSourceProvider;

  /**
   * Provider of the BrandCoverageVolumeClientDataSource, the module method's third argument.
   */
  public final Provider<BrandCoverageVolumeClientDataSource> brandRepositoryProvider;

  /**
   * Provider of the UpdaterUtils, the module method's last argument.
   */
  public final Provider<UpdaterUtils> sessionStoreProvider;

  public CoverageByBrandUpdateFactory(
      AppModule component,
      Provider<BusinessUnitRepository> brandApiProvider,
      Provider<BrandDataSource> brandLocalSourceProvider,
      Provider<BrandCoverageVolumeClientDataSource> brandRepositoryProvider,
      Provider<UpdaterUtils> sessionStoreProvider) {
    this.component = component;
    this.brandApiProvider = brandApiProvider;
    this.brandLocalSourceProvider = brandLocalSourceProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public CoverageByBrandDownloader get() {
    return provideCoverageByBrandUpdate(component, brandApiProvider.get(), brandLocalSourceProvider.get(), brandRepositoryProvider.get(), sessionStoreProvider.get());
  }

  public static CoverageByBrandUpdateFactory create(AppModule component,
      Provider<BusinessUnitRepository> brandApiProvider,
      Provider<BrandDataSource> brandLocalSourceProvider,
      Provider<BrandCoverageVolumeClientDataSource> brandRepositoryProvider,
      Provider<UpdaterUtils> sessionStoreProvider) {
    return new CoverageByBrandUpdateFactory(component, brandApiProvider, brandLocalSourceProvider, brandRepositoryProvider, sessionStoreProvider);
  }

  /**
   * Static, so the four dependencies can be passed in directly; a null downloader from the module
   * ends in NullPointerException.
   */
  public static CoverageByBrandDownloader provideCoverageByBrandUpdate(AppModule component,
      BusinessUnitRepository brandApi, BrandDataSource brandLocalSource,
      BrandCoverageVolumeClientDataSource brandRepository, UpdaterUtils sessionStore) {
    return Preconditions.checkNotNullFromProvides(component.provideCoverageByBrandUpdater(brandApi, brandLocalSource, brandRepository, sessionStore));
  }
}
