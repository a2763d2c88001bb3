/*
 * Builds AxPicApiService from a Retrofit.Builder, an OkHttpClient.Builder and an
 * AuthRouterInterceptor. get resolves the three providers and passes them to the static
 * NetworkModule.provideAxPicApiService, with no AppModule instance involved. AxPicServiceFactory
 * takes a provider of this result and passes it on to NetworkModule.provideAxPicServiceImpl.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.axia2.AuthRouterInterceptor;
import com.fenmelor.pic.services.AxPicApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class RetrofitServiceFactory implements Factory<AxPicApiService> {
    public final Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    /**
     * Supplies the AuthRouterInterceptor, named axia2 here and in create and provideService; it is
     * the third argument everywhere.
     */
    public final Provider<AuthRouterInterceptor> axia2Provider;

    public RetrofitServiceFactory(Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider,
                                  Provider<OkHttpClient.Builder> okHttpBuilderProvider,
                                  Provider<AuthRouterInterceptor> axia2Provider) {
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.axia2Provider = axia2Provider;
    }

    public static RetrofitServiceFactory create(Provider<retrofit2.Retrofit.Builder> retrofitBuilder,
                                                Provider<OkHttpClient.Builder> okHttpBuilder,
                                                Provider<AuthRouterInterceptor> axia2) {
        return new RetrofitServiceFactory(retrofitBuilder, okHttpBuilder, axia2);
    }

    @Override
    public AxPicApiService get() {
        // Resolves in order: the Retrofit builder, then the OkHttp builder, then the interceptor.
        return provideService(retrofitBuilderProvider.get(), okHttpBuilderProvider.get(), axia2Provider.get());
    }

    public static AxPicApiService provideService(retrofit2.Retrofit.Builder retrofitBuilder, OkHttpClient.Builder okHttpBuilder, AuthRouterInterceptor axia2) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxPicApiService(retrofitBuilder, okHttpBuilder, axia2));
    }
}
