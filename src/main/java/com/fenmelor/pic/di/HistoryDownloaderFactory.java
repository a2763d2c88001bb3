/*
 * Supplies HistoryDownloader by fetching an AxPicServiceDPlus, a ResponseBodyConverter and a
 * VisitDayRepository from their providers and passing them to
 * AppModule.provideNotVendorScheduledClientsRepository. The module method's name refers to
 * scheduled clients while the bound type is HistoryDownloader, so search by the return type when
 * tracing this binding. Dependencies are resolved on each get call, in parameter order, and a null
 * result is rejected.
 */
package com.fenmelor.pic.di;

import app.dao.VisitDayRepository;
import app.repository.HistoryDownloader;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class HistoryDownloaderFactory implements Factory<HistoryDownloader> {
  public final AppModule module;

  public final Provider<AxPicServiceDPlus> servicePlusProvider;

  public final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  public final Provider<VisitDayRepository> visitDayRepositoryProvider;

  public HistoryDownloaderFactory(AppModule module,
      Provider<AxPicServiceDPlus> servicePlusProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<VisitDayRepository> visitDayRepositoryProvider) {
    this.module = module;
    this.servicePlusProvider = servicePlusProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.visitDayRepositoryProvider = visitDayRepositoryProvider;
  }

  public static HistoryDownloaderFactory create(AppModule module,
      Provider<AxPicServiceDPlus> servicePlusProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<VisitDayRepository> visitDayRepositoryProvider) {
    return new HistoryDownloaderFactory(module, servicePlusProvider, responseBodyConverterProvider, visitDayRepositoryProvider);
  }

  public static HistoryDownloader provideInstance(AppModule module,
      AxPicServiceDPlus servicePlus, ResponseBodyConverter responseBodyConverter,
      VisitDayRepository visitDayRepository) {
    // Throws NullPointerException instead of returning null if the module method yields nothing.
    return Preconditions.checkNotNullFromProvides(module.provideNotVendorScheduledClientsRepository(servicePlus, responseBodyConverter, visitDayRepository));
  }

  @Override
  public HistoryDownloader get() {
    // servicePlusProvider is queried first and visitDayRepositoryProvider last.
    return provideInstance(module, servicePlusProvider.get(), responseBodyConverterProvider.get(), visitDayRepositoryProvider.get());
  }
}
