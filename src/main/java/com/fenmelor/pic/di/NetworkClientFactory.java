/*
 * Builds a RoutingAuthInterceptor from a CredencialesRepository, a BasicAuthInterceptor and a
 * BearerAuthInterceptor by delegating to NetworkModule.provideLoginAuthInterceptor. All three
 * inputs come from providers and are resolved on every get(), so each resulting interceptor is
 * wired to whatever instances those providers hand out at that moment. The static provide method
 * adds only a non-null check to the module's result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.repositories.CredencialesRepository;
import com.fenmelor.pic.network.BasicAuthInterceptor;
import com.fenmelor.pic.network.BearerAuthInterceptor;
import com.fenmelor.pic.network.RoutingAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkClientFactory implements Factory<RoutingAuthInterceptor> {
  public final Provider<CredencialesRepository> credencialesProvider;

  /**
   * Its value fills the basicAuthInterceptor parameter of provideNetworkClient.
   */
  public final Provider<BasicAuthInterceptor> networkApiProvider;

  public final Provider<BearerAuthInterceptor> interceptorProvider;

  public NetworkClientFactory(Provider<CredencialesRepository> credencialesProvider,
      Provider<BasicAuthInterceptor> networkApiProvider,
      Provider<BearerAuthInterceptor> interceptorProvider) {
    this.credencialesProvider = credencialesProvider;
    this.networkApiProvider = networkApiProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public RoutingAuthInterceptor get() {
    // The credentials are resolved first, then the basic interceptor, then the bearer interceptor,
    // in left-to-right order before the module call. An exception from any provider prevents the
    // module call.
    return provideNetworkClient(credencialesProvider.get(), networkApiProvider.get(), interceptorProvider.get());
  }

  public static NetworkClientFactory create(Provider<CredencialesRepository> credencialesProvider,
      Provider<BasicAuthInterceptor> networkApiProvider,
      Provider<BearerAuthInterceptor> interceptorProvider) {
    return new NetworkClientFactory(credencialesProvider, networkApiProvider, interceptorProvider);
  }

  public static RoutingAuthInterceptor provideNetworkClient(CredencialesRepository credenciales,
      BasicAuthInterceptor basicAuthInterceptor, BearerAuthInterceptor bearerAuthInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideLoginAuthInterceptor(credenciales, basicAuthInterceptor, bearerAuthInterceptor));
  }
}
