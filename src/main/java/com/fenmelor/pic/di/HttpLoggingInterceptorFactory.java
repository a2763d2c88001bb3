/*
 * Hands out HttpLoggingInterceptor objects from the static
 * NetworkModule.provideHttpLoggingInterceptor. The factory has no state, so one shared factory
 * instance is kept in a nested holder class.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    public static HttpLoggingInterceptorFactory getInstance() {
        return HttpLoggingInterceptorHolder.instance;
    }

    public static HttpLoggingInterceptor provide() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideHttpLoggingInterceptor());
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provide();
    }

    /**
     * By JVM class-initialization rules, the holder class is initialized, and its instance
     * created, only on the first getInstance call.
     */
    public static final class HttpLoggingInterceptorHolder {
        public static final HttpLoggingInterceptorFactory instance = new HttpLoggingInterceptorFactory();
    }
}
