/*
 * Supplies an OkHttpClient.Builder from the static NetworkModule.provideDplusOkHttpBuilder, so no
 * module instance is held and the only dependency is the HttpLoggingInterceptor. get() resolves
 * the interceptor and returns the builder after the non-null check.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DplusOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  public DplusOkHttpBuilderFactory(Provider<HttpLoggingInterceptor> httpLoggingInterceptor) {
    this.httpLoggingInterceptor = httpLoggingInterceptor;
  }

  public static DplusOkHttpBuilderFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptor) {
    return new DplusOkHttpBuilderFactory(httpLoggingInterceptor);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideDplusOkHttpBuilder(httpLoggingInterceptor));
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call resolves the interceptor and calls NetworkModule again. A null builder throws
    // NullPointerException inside provideOkHttpClientBuilder.
    return provideOkHttpClientBuilder(httpLoggingInterceptor.get());
  }
}
