/*
 * Supplies an OkHttpClient.Builder made by NetworkModule.provideGarneTorTargetOkHttpBuilder from
 * an HttpLoggingInterceptor. That module method is static, so the factory keeps only the
 * interceptor provider. Each get reads the interceptor and returns the module's builder after a
 * null check.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A creation factory for objects of type {@link OkHttpClient.Builder}.
 */
public final class GarneTorTargetOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public GarneTorTargetOkHttpBuilderFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(loggingInterceptorProvider.get());
  }

  public static GarneTorTargetOkHttpBuilderFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new GarneTorTargetOkHttpBuilderFactory(loggingInterceptorProvider);
  }

  /**
   * The interceptor is the module method's only input; a null builder from it throws
   * NullPointerException.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideGarneTorTargetOkHttpBuilder(loggingInterceptor));
  }
}
