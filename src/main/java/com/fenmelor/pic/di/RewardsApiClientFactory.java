/*
 * Supplies the AxPicApiService built by the static NetworkModule.provideRewardsApiClient from a
 * Retrofit.Builder, an OkHttpClient.Builder and a RoutingAuthInterceptor, so no module instance is
 * held. create stores the three Providers. get() resolves them left to right and passes the
 * instances to provideApiServiceAlt, which returns the service after the non-null check. Every
 * get() calls NetworkModule again.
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
 * Same shape as Ped360ApiClientFactory, but it builds the client via provideRewardsApiClient. Both bind
 * AxPicApiService, so they must sit under distinct qualifiers or components.
 */
public final class RewardsApiClientFactory implements Factory<AxPicApiService> {
  public final Provider<Retrofit.Builder> retrofitBuilder;

  /**
   * OkHttpClient.Builder provider, of the same type that DplusOkHttpBuilderFactory returns.
   */
  public final Provider<OkHttpClient.Builder> okHttpClientBuilder;

  public final Provider<RoutingAuthInterceptor> authInterceptor;

  public RewardsApiClientFactory(Provider<Retrofit.Builder> retrofitBuilder,
      Provider<OkHttpClient.Builder> okHttpClientBuilder,
      Provider<RoutingAuthInterceptor> authInterceptor) {
    this.retrofitBuilder = retrofitBuilder;
    this.okHttpClientBuilder = okHttpClientBuilder;
    this.authInterceptor = authInterceptor;
  }

  public static RewardsApiClientFactory create(Provider<Retrofit.Builder> retrofitBuilder,
      Provider<OkHttpClient.Builder> okHttpClientBuilder,
      Provider<RoutingAuthInterceptor> authInterceptor) {
    return new RewardsApiClientFactory(retrofitBuilder, okHttpClientBuilder, authInterceptor);
  }

  public static AxPicApiService provideApiServiceAlt(Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, RoutingAuthInterceptor authInterceptor) {
    // A null from provideRewardsApiClient fails at Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRewardsApiClient(retrofitBuilder, okHttpClientBuilder, authInterceptor));
  }

  @Override
  public AxPicApiService get() {
    // If retrofitBuilder.get() throws, the other two providers are never resolved and no client is
    // built.
    return provideApiServiceAlt(retrofitBuilder.get(), okHttpClientBuilder.get(), authInterceptor.get());
  }
}
