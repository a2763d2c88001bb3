/*
 * Builds the API service from three inputs resolved on each call: a Retrofit builder, an OkHttp
 * client builder and a RoutingAuthInterceptor. It keeps no module instance because the network
 * method it calls is static. A null service from that method ends in NullPointerException.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.RoutingAuthInterceptor;
import com.fenmelor.pic.services.AxPicApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Supplies AxPicApiService through NetworkModule.provideDplusApiClient.
 */
public final class DplusApiClientFactory implements Factory<AxPicApiService> {
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Supplies an OkHttpClient.Builder, not a built OkHttpClient; this factory passes it on without
   * touching it.
   */
  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<RoutingAuthInterceptor> networkConfigProvider;

  public DplusApiClientFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RoutingAuthInterceptor> networkConfigProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public AxPicApiService get() {
    // Providers are read left to right on each call, so each service request gets whatever
    // builders and interceptor the providers return at that moment.
    return provideApiService(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), networkConfigProvider.get());
  }

  public static DplusApiClientFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RoutingAuthInterceptor> networkConfigProvider) {
    return new DplusApiClientFactory(retrofitBuilderProvider, okHttpClientBuilderProvider, networkConfigProvider);
  }

  public static AxPicApiService provideApiService(Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, RoutingAuthInterceptor networkConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideDplusApiClient(retrofitBuilder, okHttpClientBuilder, networkConfig));
  }
}
