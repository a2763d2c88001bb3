/*
 * Supplies ProfileDownloader by combining an AxPicServiceDPlus with an ArticuloDataSource through
 * AppModule.provideNotVendorArticlesRepository. The module method is named for articles while the
 * bound type is ProfileDownloader, so the binding is found by return type, not by name. Both
 * dependencies are fetched on each get call, service first, and a null result is rejected with
 * NullPointerException.
 */
package com.fenmelor.pic.di;

import app.dao.ArticuloDataSource;
import app.repository.ProfileDownloader;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileDownloaderFactory implements Factory<ProfileDownloader> {
  public final AppModule module;

  public final Provider<AxPicServiceDPlus> servicePlusProvider;

  public final Provider<ArticuloDataSource> articuloDataSourceProvider;

  /**
   * No provider is called during construction.
   */
  public ProfileDownloaderFactory(AppModule module,
      Provider<AxPicServiceDPlus> servicePlusProvider,
      Provider<ArticuloDataSource> articuloDataSourceProvider) {
    this.module = module;
    this.servicePlusProvider = servicePlusProvider;
    this.articuloDataSourceProvider = articuloDataSourceProvider;
  }

  public static ProfileDownloaderFactory create(AppModule module,
      Provider<AxPicServiceDPlus> servicePlusProvider,
      Provider<ArticuloDataSource> articuloDataSourceProvider) {
    return new ProfileDownloaderFactory(module, servicePlusProvider, articuloDataSourceProvider);
  }

  public static ProfileDownloader provideInstance(AppModule module,
      AxPicServiceDPlus servicePlus, ArticuloDataSource articuloDataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideNotVendorArticlesRepository(servicePlus, articuloDataSource));
  }

  @Override
  public ProfileDownloader get() {
    return provideInstance(module, servicePlusProvider.get(), articuloDataSourceProvider.get());
  }
}
