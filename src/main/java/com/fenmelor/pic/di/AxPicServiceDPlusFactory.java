/*
 * Supplies an AxPicServiceDPlus by taking an AxPicApiService from its provider and passing it to
 * the static NetworkModule.provideAxPicServiceDPlus. No module instance is held, because that
 * method is static.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicApiService;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AxPicServiceDPlusFactory implements Factory<AxPicServiceDPlus> {
  public final Provider<AxPicApiService> providerProvider;

  public AxPicServiceDPlusFactory(Provider<AxPicApiService> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AxPicServiceDPlus get() {
    return provideInstance(providerProvider.get());
  }

  public static AxPicServiceDPlusFactory create(Provider<AxPicApiService> providerProvider) {
    return new AxPicServiceDPlusFactory(providerProvider);
  }

  public static AxPicServiceDPlus provideInstance(AxPicApiService provider) {
    // A null result from NetworkModule is rejected with a NullPointerException, so consumers
    // always receive a non-null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxPicServiceDPlus(provider));
  }
}
