/*
 * Supplies OkHttpClient.Builder by taking an HttpLoggingInterceptor from its provider and passing
 * it to the static NetworkModule.provideOkHttpClientBuilder, with no AppModule instance involved.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public OkHttpBuilderFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    public static OkHttpBuilderFactory create(Provider<HttpLoggingInterceptor> provider) {
        return new OkHttpBuilderFactory(provider);
    }

    @Override
    public OkHttpClient.Builder get() {
        // RetrofitServiceFactory takes a provider of this same builder type as its second
        // dependency, so each builder produced here can end up there.
        return provideOkHttpBuilder(loggingInterceptorProvider.get());
    }

    public static OkHttpClient.Builder provideOkHttpBuilder(HttpLoggingInterceptor logging) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpClientBuilder(logging));
    }
}
