/*
 * Supplies an AxumAccountsServiceLogin built by the static
 * NetworkModule.provideAxumAccountsServiceLogin from a Retrofit builder, an HTTP logging
 * interceptor and a RoutingAuthInterceptor. No module instance is held because that network method
 * is static. get pulls the three inputs from their providers, and the static helper rejects a null
 * result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.RoutingAuthInterceptor;
import com.fenmelor.pic.services.AxumAccountsServiceLogin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class AxumAccountsServiceLoginFactory implements Factory<AxumAccountsServiceLogin> {
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Supplies the RoutingAuthInterceptor that is passed to the network module as its third
   * argument.
   */
  public final Provider<RoutingAuthInterceptor> networkConfigProvider;

  public AxumAccountsServiceLoginFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RoutingAuthInterceptor> networkConfigProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public AxumAccountsServiceLogin get() {
    // Java evaluates arguments left to right, so the builder, logging interceptor and routing
    // interceptor providers are queried in that order on each call.
    return provideAxumAccountsServiceLogin(retrofitBuilderProvider.get(), loggingInterceptorProvider.get(), networkConfigProvider.get());
  }

  public static AxumAccountsServiceLoginFactory create(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<RoutingAuthInterceptor> networkConfigProvider) {
    return new AxumAccountsServiceLoginFactory(retrofitBuilderProvider, loggingInterceptorProvider, networkConfigProvider);
  }

  /**
   * Being static, it can be called without a factory instance; a null from NetworkModule raises
   * NullPointerException instead of being returned.
   */
  public static AxumAccountsServiceLogin provideAxumAccountsServiceLogin(Retrofit.Builder retrofitBuilder,
      HttpLoggingInterceptor loggingInterceptor, RoutingAuthInterceptor networkConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxumAccountsServiceLogin(retrofitBuilder, loggingInterceptor, networkConfig));
  }
}
