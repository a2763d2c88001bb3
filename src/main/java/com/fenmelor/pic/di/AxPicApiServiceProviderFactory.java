/*
 * Builds an AxPicApiService for the injection graph from a Retrofit builder, an OkHttp client
 * builder and a RoutingAuthInterceptor, handing all three to the static
 * NetworkModule.provideCorporateApiClient. get() pulls a value from each provider in field order,
 * then delegates to the static provideAxPicApiService. Callers can also use that static method
 * directly with their own arguments. No module instance is held because the network method is
 * called statically.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.RoutingAuthInterceptor;
import com.fenmelor.pic.services.AxPicApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AxPicApiServiceProviderFactory implements Factory<AxPicApiService> {
  public final Provider<Retrofit.Builder> retrofitProvider;

  public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public final Provider<RoutingAuthInterceptor> networkProvider;

  public AxPicApiServiceProviderFactory(Provider<Retrofit.Builder> retrofitProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<RoutingAuthInterceptor> networkProvider) {
    this.retrofitProvider = retrofitProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public AxPicApiService get() {
    // Providers are resolved on every call and the factory stores no built service, so each get()
    // runs the whole build again.
    return provideAxPicApiService(retrofitProvider.get(), okHttpBuilderProvider.get(), networkProvider.get());
  }

  public static AxPicApiServiceProviderFactory create(Provider<Retrofit.Builder> retrofitProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<RoutingAuthInterceptor> networkProvider) {
    return new AxPicApiServiceProviderFactory(retrofitProvider, okHttpBuilderProvider, networkProvider);
  }

  public static AxPicApiService provideAxPicApiService(Retrofit.Builder retrofit, OkHttpClient.Builder okHttpBuilder,
      RoutingAuthInterceptor network) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideCorporateApiClient(retrofit, okHttpBuilder, network));
  }
}
