/*
 * Produces a FocoSyncRepository through the module's provideFocoRepository. Each get() pulls the
 * DPlus service, the converter and the local FocoRepository from their providers in that order and
 * passes them on unchanged. Callers that already hold the three values can pass them straight to
 * the static provideInstance.
 */
package com.fenmelor.pic.di;

import app.data.focos.FocoRepository;
import app.focos.repository.FocoSyncRepository;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for FocoSyncRepository. It needs the DPlus service, a response body converter and
 * the local FocoRepository.
 */
public final class FocoSyncRepositoryFactory implements Factory<FocoSyncRepository> {
  /**
   * Module whose instance method provideFocoRepository builds the sync repository.
   */
  public final AppModule component;

  public final Provider<AxPicServiceDPlus> dPlusProvider;

  public final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  public final Provider<FocoRepository> focoRepositoryProvider;

  public FocoSyncRepositoryFactory(AppModule paramAppModule, Provider<AxPicServiceDPlus> paramDPlusProvider,
      Provider<ResponseBodyConverter> paramResponseBodyConverterProvider,
      Provider<FocoRepository> paramFocoRepositoryProvider) {
    this.component = paramAppModule;
    this.dPlusProvider = paramDPlusProvider;
    this.responseBodyConverterProvider = paramResponseBodyConverterProvider;
    this.focoRepositoryProvider = paramFocoRepositoryProvider;
  }

  public static FocoSyncRepositoryFactory create(AppModule paramAppModule,
      Provider<AxPicServiceDPlus> paramDPlusProvider,
      Provider<ResponseBodyConverter> paramResponseBodyConverterProvider,
      Provider<FocoRepository> paramFocoRepositoryProvider) {
    return new FocoSyncRepositoryFactory(paramAppModule, paramDPlusProvider, paramResponseBodyConverterProvider, paramFocoRepositoryProvider);
  }

  /**
   * Argument order must match provideFocoRepository: service, then converter, then local
   * repository. The result is checked for null, and a null return raises NullPointerException.
   */
  public static FocoSyncRepository provideInstance(AppModule paramAppModule,
      AxPicServiceDPlus paramAxPicServiceDPlus,
      ResponseBodyConverter paramResponseBodyConverter,
      FocoRepository paramFocoRepository2) {
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideFocoRepository(paramAxPicServiceDPlus, paramResponseBodyConverter, paramFocoRepository2));
  }

  @Override
  public FocoSyncRepository get() {
    // No instance is kept between calls; every get() goes through the module again.
    return provideInstance(this.component, this.dPlusProvider.get(), this.responseBodyConverterProvider.get(), this.focoRepositoryProvider.get());
  }
}
