/*
 * Supplies a CatalogDownloader by resolving an AxPicServiceDPlus, a SyncManager and a
 * ResponseBodyConverter and passing them to provideNotVendorClientsRepository on a held
 * AppComponent. The component object is fixed at construction, while the three dependencies are
 * fetched anew from their providers on every get(). Nothing is cached here.
 */
package com.fenmelor.pic.di;

import app.repository.CatalogDownloader;
import app.cache.SyncManager;

import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DPlusServiceFactory implements Factory<CatalogDownloader> {
  /**
   * Held directly rather than behind a Provider, so the same component instance receives every
   * provide call.
   */
  public final AppComponent appComponentProvider;

  public final Provider<AxPicServiceDPlus> serviceProvider;

  public final Provider<SyncManager> syncManagerProvider;

  public final Provider<ResponseBodyConverter> utilProvider;

  public DPlusServiceFactory(AppComponent appComponentProvider,
      Provider<AxPicServiceDPlus> serviceProvider, Provider<SyncManager> syncManagerProvider,
      Provider<ResponseBodyConverter> utilProvider) {
    this.appComponentProvider = appComponentProvider;
    this.serviceProvider = serviceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public CatalogDownloader get() {
    return provideDPlusService(appComponentProvider, serviceProvider.get(), syncManagerProvider.get(), utilProvider.get());
  }

  public static DPlusServiceFactory create(AppComponent appComponentProvider,
      Provider<AxPicServiceDPlus> serviceProvider, Provider<SyncManager> syncManagerProvider,
      Provider<ResponseBodyConverter> utilProvider) {
    return new DPlusServiceFactory(appComponentProvider, serviceProvider, syncManagerProvider, utilProvider);
  }

  public static CatalogDownloader provideDPlusService(AppComponent instance, AxPicServiceDPlus api,
      SyncManager syncManager, ResponseBodyConverter response) {
    // Callers receive the value returned by provideNotVendorClientsRepository as the
    // CatalogDownloader. A null return throws NullPointerException here rather than reaching them.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotVendorClientsRepository(api, syncManager, response));
  }
}
