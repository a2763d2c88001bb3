/*
 * Supplies an OkHttpClient.Builder from the static NetworkModule.provideRewardsOkHttpBuilder,
 * given the HttpLoggingInterceptor from loggingInterceptor. No component is involved.
 */
package com.fenmelor.pic.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RewardsOkHttpBuilderFactory implements dagger.internal.Factory<OkHttpClient.Builder> {
  public final dagger.internal.Provider<HttpLoggingInterceptor> loggingInterceptor;

  public RewardsOkHttpBuilderFactory(dagger.internal.Provider<HttpLoggingInterceptor> loggingInterceptor) {
    this.loggingInterceptor = loggingInterceptor;
  }

  public static RewardsOkHttpBuilderFactory create(
      dagger.internal.Provider<HttpLoggingInterceptor> loggingInterceptor) {
    return new RewardsOkHttpBuilderFactory(loggingInterceptor);
  }

  public static OkHttpClient.Builder newInstance(HttpLoggingInterceptor loggingInterceptor) {
    // The builder is mutable, so a caller that configures the returned instance changes that
    // object. checkNotNullFromProvides rejects a null from the module.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.provideRewardsOkHttpBuilder(loggingInterceptor));
  }

  @Override
  public OkHttpClient.Builder get() {
    return newInstance(loggingInterceptor.get());
  }
}
