package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies an OkHttpClient.Builder from the network module's Tracy builder method. That method is
 * static, so no module instance is held.
 */
public final class OkHttpClientBuilderFactory7 implements
        Factory<OkHttpClient.Builder> {
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public OkHttpClientBuilderFactory7(
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        return provide(loggingInterceptorProvider.get());
    }

    public static OkHttpClientBuilderFactory7 create(
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new OkHttpClientBuilderFactory7(loggingInterceptorProvider);
    }

    /**
     * The logging interceptor is the only input, so any other client settings come from the
     * network module's method.
     */
    public static OkHttpClient.Builder provide(HttpLoggingInterceptor loggingInterceptor) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideTracyOkHttpBuilder(loggingInterceptor));
    }
}
