/*
 * Produces the AxPicApiService by passing a Retrofit builder, an OkHttp client builder and a
 * RoutingAuthInterceptor to the static NetworkModule.provideCorporateApiClient. The result is the
 * same type that AxumCorporateServiceFactory expects from its provider.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.RoutingAuthInterceptor;
import com.fenmelor.pic.services.AxPicApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory for AxPicApiService. It is built from the retrofit2.Retrofit.Builder, an
 * OkHttpClient.Builder and the routing interceptor.
 */
public final class CorporateServiceFactory implements Factory<AxPicApiService> {
  public final Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Supplies an OkHttpClient.Builder rather than a built client, so any building of the client
   * happens inside the module method, not here.
   */
  public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public final Provider<RoutingAuthInterceptor> networkInterceptorProvider;

  public CorporateServiceFactory(Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<RoutingAuthInterceptor> networkInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  public static CorporateServiceFactory create(Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<RoutingAuthInterceptor> networkInterceptorProvider) {
    return new CorporateServiceFactory(retrofitBuilderProvider, okHttpBuilderProvider, networkInterceptorProvider);
  }

  public static AxPicApiService provide(retrofit2.Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpBuilder,
      RoutingAuthInterceptor networkInterceptor) {
    // No module instance is needed because provideCorporateApiClient is called statically on
    // NetworkModule; a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCorporateApiClient(retrofitBuilder, okHttpBuilder, networkInterceptor));
   }

  @Override
  public AxPicApiService get() {
    // The three providers are resolved in argument order on each call, so each call can receive
    // fresh builders if their bindings are unscoped.
    return provide( retrofitBuilderProvider.get(), okHttpBuilderProvider.get(), networkInterceptorProvider.get());
  }
}
