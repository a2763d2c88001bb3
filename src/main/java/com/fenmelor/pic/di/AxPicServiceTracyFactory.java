/*
 * Produces an AxPicServiceTracy by taking the AxPicApiService from its provider and passing it to
 * the static NetworkModule.provideAxPicServiceTracy; Preconditions.checkNotNullFromProvides
 * rejects a null result with an exception.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicApiService;
import com.fenmelor.pic.services.AxPicServiceTracy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AxPicServiceTracyFactory implements Factory<AxPicServiceTracy> {
  public final Provider<AxPicApiService> networkProvider;

  public AxPicServiceTracyFactory(Provider<AxPicApiService> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public AxPicServiceTracy get() {
    // The API service is fetched again on each get(), so the result is built from whatever that
    // provider returns at call time.
    return provideAxPicServiceTracy(networkProvider.get());
  }

  public static AxPicServiceTracyFactory create(Provider<AxPicApiService> networkProvider) {
    return new AxPicServiceTracyFactory(networkProvider);
  }

  public static AxPicServiceTracy provideAxPicServiceTracy(AxPicApiService network) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxPicServiceTracy(network));
  }
}
