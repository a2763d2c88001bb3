/*
 * Supplies an OkHttpClient.Builder by passing an HttpLoggingInterceptor to the static
 * NetworkModule.provideTracyOkHttpBuilder. It holds no module instance.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class TracyOkHttpBuilderFactory implements
        Factory<OkHttpClient.Builder> {
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public TracyOkHttpBuilderFactory(
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Each call asks the provider for an interceptor and calls NetworkModule again; whether
        // that yields a new Builder is up to NetworkModule.
        return provide(loggingInterceptorProvider.get());
    }

    public static TracyOkHttpBuilderFactory create(
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new TracyOkHttpBuilderFactory(loggingInterceptorProvider);
    }

    public static OkHttpClient.Builder provide(HttpLoggingInterceptor loggingInterceptor) {
        // A null builder from NetworkModule throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideTracyOkHttpBuilder(loggingInterceptor));
    }
}
