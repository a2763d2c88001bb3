/*
 * Supplies an AxPicServiceNotiservice by handing an AxPicApiService from the stored provider to
 * the static NetworkModule method, so no module instance is held. Each get() asks the provider and
 * the module method again.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicApiService;
import com.fenmelor.pic.services.AxPicServiceNotiservice;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AxPicServiceNotiserviceFactory implements Factory<AxPicServiceNotiservice> {
  public final Provider<AxPicApiService> apiServiceProvider;

  public AxPicServiceNotiserviceFactory(Provider<AxPicApiService> paramApiServiceProvider) {
    this.apiServiceProvider = paramApiServiceProvider;
  }

  public static AxPicServiceNotiserviceFactory create(
      Provider<AxPicApiService> paramApiServiceProvider) {
    return new AxPicServiceNotiserviceFactory(paramApiServiceProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null never reaches an
   * injection site.
   */
  public static AxPicServiceNotiservice provideInstance(AxPicApiService paramAxPicApiService) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxPicServiceNotiservice(paramAxPicApiService));
  }

  @Override
  public AxPicServiceNotiservice get() {
    return provideInstance(this.apiServiceProvider.get());
  }
}
