/*
 * Builds the AxPicApiService: get() pulls a Retrofit builder, an OkHttp client builder and a
 * RoutingAuthInterceptor from their providers and forwards them to the static proxy. No module
 * instance is held, because the NetworkModule method it reaches is static. The class stores only
 * providers, never a result, so each get() produces whatever the module returns on that call.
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
 * Supplies AxPicApiService through NetworkModule.provideGarneTorTargetApiClient. The method
 * name differs from the service type it returns.
 */
public final class AxPicServiceClientFactory implements Factory<AxPicApiService> {
   /**
    * Read only inside get(); the constructor just stores the three providers without resolving
    * them.
    */
   public final Provider<Retrofit.Builder> retrofitBuilderProvider;

   public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

   public final Provider<RoutingAuthInterceptor> authInterceptorProvider;

  public AxPicServiceClientFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RoutingAuthInterceptor> authInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public AxPicApiService get() {
    // Java evaluates the three get() calls left to right, so the Retrofit builder provider is
    // asked first and the interceptor provider last; a provider that throws stops the call before
    // NetworkModule is reached.
    return proxyProvideGarneTorTargetApiClient(retrofitBuilderProvider.get(), okHttpClientBuilderProvider.get(), authInterceptorProvider.get());
  }

  public static AxPicServiceClientFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<RoutingAuthInterceptor> authInterceptorProvider) {
    return new AxPicServiceClientFactory(retrofitBuilderProvider, okHttpClientBuilderProvider, authInterceptorProvider);
  }

  /**
   * The arguments go on unchanged to the static NetworkModule method, and its result is passed
   * through Preconditions.checkNotNullFromProvides.
   */
  public static AxPicApiService proxyProvideGarneTorTargetApiClient(
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpClientBuilder,
      RoutingAuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideGarneTorTargetApiClient(retrofitBuilder, okHttpClientBuilder, authInterceptor));
  }
}
