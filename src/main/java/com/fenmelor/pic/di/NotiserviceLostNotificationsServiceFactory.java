/*
 * Builds the NotiserviceLostNotificationsService binding from a Retrofit.Builder, an
 * OkHttpClient.Builder and a RoutingAuthInterceptor, all fetched from providers and handed to the
 * static NetworkModule.provideNotiserviceLostNotificationsService. No module instance is stored,
 * because the NetworkModule method is static. The providers are queried on each get call, so
 * whatever the provider bindings supply for the two builders at that moment is what the network
 * module receives.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.RoutingAuthInterceptor;
import com.fenmelor.pic.services.NotiserviceLostNotificationsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NotiserviceLostNotificationsServiceFactory implements Factory<NotiserviceLostNotificationsService> {
  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public final Provider<RoutingAuthInterceptor> routingAuthInterceptorProvider;

  /**
   * Only stores the three providers; no network object is created until get.
   */
  public NotiserviceLostNotificationsServiceFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<RoutingAuthInterceptor> routingAuthInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.routingAuthInterceptorProvider = routingAuthInterceptorProvider;
  }

  public static NotiserviceLostNotificationsServiceFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<RoutingAuthInterceptor> routingAuthInterceptorProvider) {
    return new NotiserviceLostNotificationsServiceFactory(retrofitBuilderProvider, okHttpBuilderProvider, routingAuthInterceptorProvider);
  }

  /**
   * The result of the NetworkModule call passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NotiserviceLostNotificationsService provideInstance(Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpBuilder, RoutingAuthInterceptor routingAuthInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideNotiserviceLostNotificationsService(retrofitBuilder, okHttpBuilder, routingAuthInterceptor));
  }

  @Override
  public NotiserviceLostNotificationsService get() {
    // Resolves the Retrofit builder, then the OkHttp builder, then the interceptor, left to right,
    // before the network module is called.
    return provideInstance(retrofitBuilderProvider.get(), okHttpBuilderProvider.get(), routingAuthInterceptorProvider.get());
  }
}
