/*
 * Dagger factory for an OkHttpClient.Builder taken from NetworkModule's static
 * provideCorporateOkHttpBuilder. It holds no component instance because the module method is
 * static. get() only reads the HttpLoggingInterceptor provider and passes the interceptor on.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CorporateOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
    public final Provider<HttpLoggingInterceptor> loggingInterceptor;

    public CorporateOkHttpBuilderFactory(Provider<HttpLoggingInterceptor> loggingInterceptor) {
        this.loggingInterceptor = loggingInterceptor;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Each call yields whatever builder NetworkModule returns for a freshly read interceptor.
        return proxyOkHttpClientBuilder(this.loggingInterceptor.get());
    }

    public static CorporateOkHttpBuilderFactory create(Provider<HttpLoggingInterceptor> loggingInterceptor) {
        return new CorporateOkHttpBuilderFactory(loggingInterceptor);
    }

    public static OkHttpClient.Builder proxyOkHttpClientBuilder(HttpLoggingInterceptor loggingInterceptor) {
        // NetworkModule's static method gets the logging interceptor, and its result goes through
        // Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideCorporateOkHttpBuilder(loggingInterceptor));
    }
}
