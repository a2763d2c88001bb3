/*
 * Supplies an OkHttp client builder. get resolves an HttpLoggingInterceptor and hands it to the
 * static NetworkModule.providePed360OkHttpBuilder, so no module instance is stored.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class Ped360OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final Provider<HttpLoggingInterceptor> interceptorProvider;

  public Ped360OkHttpBuilderFactory(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(interceptorProvider.get());
  }

  public static Ped360OkHttpBuilderFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new Ped360OkHttpBuilderFactory(interceptorProvider);
  }

  public static OkHttpClient.Builder provideInstance(HttpLoggingInterceptor interceptor) {
    // Each get calls the module method again. This matters because OkHttpClient.Builder is mutable
    // and callers may configure what they receive. A null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.providePed360OkHttpBuilder(interceptor));
  }
}
