/*
 * Supplies an OkHttpClient.Builder by passing an HttpLoggingInterceptor to the static
 * NetworkModule.provideRewardsBalanceOkHttpBuilder, so no module instance is held.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RewardsBalanceOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public RewardsBalanceOkHttpBuilderFactory(Provider<HttpLoggingInterceptor> paramHttpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = paramHttpLoggingInterceptorProvider;
  }

  public static RewardsBalanceOkHttpBuilderFactory create(
      Provider<HttpLoggingInterceptor> paramHttpLoggingInterceptorProvider) {
    return new RewardsBalanceOkHttpBuilderFactory(paramHttpLoggingInterceptorProvider);
  }

  public static OkHttpClient.Builder provideInstance(HttpLoggingInterceptor paramHttpLoggingInterceptor) {
    // A null builder from NetworkModule throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRewardsBalanceOkHttpBuilder(paramHttpLoggingInterceptor));
  }

  @Override
  public OkHttpClient.Builder get() {
    // The interceptor provider is asked once per get(), and no builder is kept here.
    return provideInstance(this.httpLoggingInterceptorProvider.get());
  }
}
