/*
 * Produces the AxPicApiService by handing a Retrofit.Builder, an OkHttpClient.Builder and a
 * RoutingAuthInterceptor to NetworkModule.provideRewardsBalanceApiClient. That module method is
 * static, so unlike the AppModule factories this one holds no module instance. Each get pulls one
 * value from each of the three providers in declaration order and passes them on, and the service
 * is null-checked before it is returned.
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
 * A creation factory for objects of type {@link AxPicApiService}.
 */
public final class AxPicApiServiceFactory implements Factory<AxPicApiService> {
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  /**
   * Provider of the RoutingAuthInterceptor, given to the module method as its third argument.
   */
  public final Provider<RoutingAuthInterceptor> networkConfigProvider;

  public AxPicApiServiceFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<RoutingAuthInterceptor> networkConfigProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public AxPicApiService get() {
    return provideAxPicApiService(retrofitBuilderProvider.get(), httpClientBuilderProvider.get(), networkConfigProvider.get());
  }

  public static AxPicApiServiceFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<RoutingAuthInterceptor> networkConfigProvider) {
    return new AxPicApiServiceFactory(retrofitBuilderProvider, httpClientBuilderProvider, networkConfigProvider);
  }

  /**
   * Throws NullPointerException when provideRewardsBalanceApiClient returns null, rather than
   * passing a null service on.
   */
  public static AxPicApiService provideAxPicApiService(Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder httpClientBuilder, RoutingAuthInterceptor networkConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRewardsBalanceApiClient(retrofitBuilder, httpClientBuilder, networkConfig));
  }
}
