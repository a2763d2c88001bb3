/*
 * Supplies an AxPicApiService to the Dagger graph by passing a Retrofit builder, an OkHttp builder
 * and a RoutingAuthInterceptor to NetworkModule.provideNotiserviceApiClient. The constructor and
 * create only store the three providers. Each get() resolves all three, one call each, and routes
 * them through newInstance, so the factory holds no built client between calls.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.RoutingAuthInterceptor;
import com.fenmelor.pic.services.AxPicApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NotiserviceApiClientFactory implements Factory<AxPicApiService> {
  /**
   * Resolved once per get(). Whether each call yields a fresh or a shared builder depends on how
   * this provider was scoped.
   */
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public final Provider<RoutingAuthInterceptor> networkInterceptorProvider;

  public NotiserviceApiClientFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<RoutingAuthInterceptor> networkInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  @Override
  public AxPicApiService get() {
    // Java evaluates arguments left to right, so the Retrofit provider runs first; if it throws,
    // the OkHttp and interceptor providers are never called and no service is built.
    return newInstance(retrofitBuilderProvider.get(), okHttpBuilderProvider.get(), networkInterceptorProvider.get());
  }

  public static NotiserviceApiClientFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<RoutingAuthInterceptor> networkInterceptorProvider) {
    return new NotiserviceApiClientFactory(retrofitBuilderProvider, okHttpBuilderProvider, networkInterceptorProvider);
  }

  public static AxPicApiService newInstance(Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpBuilder, RoutingAuthInterceptor networkInterceptor) {
    // Preconditions.checkNotNullFromProvides wraps the module result, so a null from the module is not passed on silently
    // as the service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideNotiserviceApiClient(retrofitBuilder, okHttpBuilder, networkInterceptor));
  }
}
