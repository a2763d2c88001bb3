/*
 * Produces the AxPicApiService by passing a Retrofit.Builder, an OkHttpClient.Builder and a
 * RoutingAuthInterceptor to the static NetworkModule.provideDefaultApiClient. Each get() pulls
 * fresh values from all three providers and passes whatever they return straight through.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.RoutingAuthInterceptor;
import com.fenmelor.pic.services.AxPicApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class DefaultApiClientFactory implements Factory<AxPicApiService> {
    public final Provider<Retrofit.Builder> retrofitBuilder;
    public final Provider<OkHttpClient.Builder> okHttpBuilder;
    /**
     * Named networkConfig, but it supplies the RoutingAuthInterceptor that goes in as the third
     * argument.
     */
    public final Provider<RoutingAuthInterceptor> networkConfig;

    public DefaultApiClientFactory(Provider<Retrofit.Builder> retrofitBuilder, Provider<OkHttpClient.Builder> okHttpBuilder, Provider<RoutingAuthInterceptor> networkConfig) {
        this.retrofitBuilder = retrofitBuilder;
        this.okHttpBuilder = okHttpBuilder;
        this.networkConfig = networkConfig;
    }

    public static DefaultApiClientFactory create(Provider<Retrofit.Builder> retrofitBuilder, Provider<OkHttpClient.Builder> okHttpBuilder, Provider<RoutingAuthInterceptor> networkConfig) {
        return new DefaultApiClientFactory(retrofitBuilder, okHttpBuilder, networkConfig);
    }

    public static AxPicApiService provide(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder builder, RoutingAuthInterceptor interceptor) {
        // If the module method returns null, checkNotNullFromProvides throws, so this never hands
        // back a null service.
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideDefaultApiClient(retrofitBuilder, builder, interceptor));
    }

    @Override
    public AxPicApiService get() {
        return provide(retrofitBuilder.get(), okHttpBuilder.get(), networkConfig.get());
    }
}
