/*
 * Supplies AxPicServiceLogin: get() resolves a Retrofit builder, an HttpLoggingInterceptor and a
 * RoutingAuthInterceptor and passes them to the static proxy, which calls
 * NetworkModule.provideAxPicServiceLogin. Unlike the AxPicApiService factory, this one takes the
 * logging interceptor directly rather than an OkHttp client builder, and it holds no module
 * instance.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.network.RoutingAuthInterceptor;
import com.fenmelor.pic.services.AxPicServiceLogin;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public final class AxPicServiceLoginFactory implements Factory<AxPicServiceLogin> {
   public final Provider<Retrofit.Builder> retrofitBuilderProvider;

   /**
    * Resolved again on each get(); whether the same interceptor instance comes back depends on how
    * this provider was bound.
    */
   public final Provider<HttpLoggingInterceptor> interceptorProvider;

   public final Provider<RoutingAuthInterceptor> authInterceptorProvider;

  public AxPicServiceLoginFactory(Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<RoutingAuthInterceptor> authInterceptorProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.interceptorProvider = interceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public AxPicServiceLogin get() {
    // All three providers are resolved before the module is called, so a failure in any of them
    // leaves NetworkModule untouched.
    return proxyProvideAxPicServiceLogin(retrofitBuilderProvider.get(), interceptorProvider.get(), authInterceptorProvider.get());
  }

  public static AxPicServiceLoginFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<RoutingAuthInterceptor> authInterceptorProvider) {
    return new AxPicServiceLoginFactory(retrofitBuilderProvider, interceptorProvider, authInterceptorProvider);
  }

  /**
   * The order of the three arguments must match NetworkModule.provideAxPicServiceLogin. The result
   * is passed through Preconditions.checkNotNullFromProvides.
   */
  public static AxPicServiceLogin proxyProvideAxPicServiceLogin(
      Retrofit.Builder retrofitBuilder, HttpLoggingInterceptor interceptor,
      RoutingAuthInterceptor authInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxPicServiceLogin(retrofitBuilder, interceptor, authInterceptor));
  }
}
