package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * A creation factory for objects of type {@link OkHttpClient.Builder}.
 */
public final class GescomDashboardingOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  /**
   * Supplies the logging interceptor handed to the network module's builder method.
   */
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Stores the provider without calling it, so the interceptor is resolved on each get() rather
   * than at construction.
   */
  public GescomDashboardingOkHttpBuilderFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Returns the builder from a different NetworkModule method than GarneTorTargetOkHttpBuilderFactory.
    // Both factories produce the same type, so the component must distinguish the two bindings.
    return provideAltOkHttpClientBuilder(loggingInterceptorProvider.get());
  }

  public static GescomDashboardingOkHttpBuilderFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new GescomDashboardingOkHttpBuilderFactory(loggingInterceptorProvider);
  }

  /**
   * A null builder from the module throws a NullPointerException. This method passes the
   * interceptor on as given and sets nothing on the builder itself.
   */
  public static OkHttpClient.Builder provideAltOkHttpClientBuilder(HttpLoggingInterceptor loggingInterceptor) {
    // Static NetworkModule call, so no module instance is needed here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideGescomDashboardingOkHttpBuilder(loggingInterceptor));
  }
}
