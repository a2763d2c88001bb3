/*
 * Supplies AxumCorporateService to Dagger by pulling an AxPicApiService from its provider and
 * handing it to the static NetworkModule method, so unlike the AppModule-based factories in this
 * package it holds no module instance.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicApiService;
import com.fenmelor.pic.services.AxumCorporateService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AxumCorporateServiceFactory implements Factory<AxumCorporateService> {
  public final Provider<AxPicApiService> networkServiceProvider;

  public AxumCorporateServiceFactory(Provider<AxPicApiService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  public static AxumCorporateServiceFactory create(
      Provider<AxPicApiService> networkServiceProvider) {
    return new AxumCorporateServiceFactory(networkServiceProvider);
  }

  /**
   * Static builder that delegates to NetworkModule and wraps the result in Preconditions.checkNotNullFromProvides.
   */
  public static AxumCorporateService provide(AxPicApiService networkService) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxumCorporateService(networkService));
   }

  @Override
  public AxumCorporateService get() {
    // The provider is resolved on every get() call, so whether the AxPicApiService is fresh or
    // shared depends on how that provider is bound.
    return provide( networkServiceProvider.get());
  }
}
