/*
 * Supplies an ApiClient by calling AppModule.provideActualizacionDatosController anew on each
 * get(), with no caching in this class. provideApiClient makes that call statically and throws
 * NullPointerException if the module returns null.
 */
package com.fenmelor.pic.di;

import app.cache.ApiClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<ApiClient> {
  public final AppModule module;

  public ApiClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return provideApiClient(module);
  }

  public static ApiClientFactory create(AppModule module) {
    return new ApiClientFactory(module);
  }

  public static ApiClient provideApiClient(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActualizacionDatosController());
  }
}
