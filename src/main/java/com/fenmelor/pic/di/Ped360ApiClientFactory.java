/*
 * Supplies the AxPicApiService produced by NetworkModule.providePed360ApiClient from a
 * Retrofit.Builder, an OkHttpClient.Builder and a RoutingAuthInterceptor. The module method is
 * static, so no module instance is stored. get() resolves the three providers in that order and
 * returns the built service once it passes the non-null check. RewardsApiClientFactory binds the
 * same AxPicApiService type from a different NetworkModule method.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.RoutingAuthInterceptor;
import com.fenmelor.pic.services.AxPicApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class Ped360ApiClientFactory implements Factory<AxPicApiService> {
  public final Provider<Retrofit.Builder> retrofitBuilder;

  /**
   * OkHttpClient.Builder provider, of the same type that DplusOkHttpBuilderFactory returns.
   */
  public final Provider<OkHttpClient.Builder> okHttpClientBuilder;

  /**
   * Provider of the auth interceptor, which is handed to the module along with both builders.
   */
  public final Provider<RoutingAuthInterceptor> authInterceptor;

  public Ped360ApiClientFactory(Provider<Retrofit.Builder> retrofitBuilder,
      Provider<OkHttpClient.Builder> okHttpClientBuilder,
      Provider<RoutingAuthInterceptor> authInterceptor) {
    this.retrofitBuilder = retrofitBuilder;
    this.okHttpClientBuilder = okHttpClientBuilder;
    this.authInterceptor = authInterceptor;
  }

  public static Ped360ApiClientFactory create(Provider<Retrofit.Builder> retrofitBuilder,
      Provider<OkHttpClient.Builder> okHttpClientBuilder,
      Provider<RoutingAuthInterceptor> authInterceptor) {
    return new Ped360ApiClientFactory(retrofitBuilder, okHttpClientBuilder, authInterceptor);
  }

  public static AxPicApiService provideApiService(Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClientBuilder, RoutingAuthInterceptor authInterceptor) {
    // Preconditions.checkNotNullFromProvides guards the result of a provider method declared non-null, so a null from the
    // module fails here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providePed360ApiClient(retrofitBuilder, okHttpClientBuilder, authInterceptor));
  }

  @Override
  public AxPicApiService get() {
    // If retrofitBuilder.get() throws, the other two providers are not resolved and no client is
    // built.
    return provideApiService(retrofitBuilder.get(), okHttpClientBuilder.get(), authInterceptor.get());
  }
}
