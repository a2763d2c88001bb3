/*
 * Supplies an OkHttpClient.Builder: get() resolves an HttpLoggingInterceptor and passes it to the
 * static proxy, which calls NetworkModule.provideDefaultOkHttpBuilder, so no module instance is
 * held. A builder is mutable and each get() calls the module anew.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DefaultOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
   public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public DefaultOkHttpBuilderFactory(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The interceptor is resolved per call; the builder is shared between callers only if the
    // module returns the same instance.
    return proxyProvideDefaultOkHttpBuilder(interceptorProvider.get());
  }

  public static DefaultOkHttpBuilderFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new DefaultOkHttpBuilderFactory(interceptorProvider);
  }

  /**
   * The result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient.Builder proxyProvideDefaultOkHttpBuilder(
      HttpLoggingInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideDefaultOkHttpBuilder(interceptor));
  }
}
