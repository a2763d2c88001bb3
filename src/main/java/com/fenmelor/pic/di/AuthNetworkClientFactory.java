/*
 * Builds a RoutingAuthInterceptor from the credentials repository and a basic and a bearer
 * interceptor, using the static NetworkModule.provideRoutingAuthInterceptor. Since that provider
 * is static, no AppModule instance is held. get() resolves the three providers in declaration
 * order, then hands over the values. Callers that already hold those values can call the static
 * provideAuthNetworkClient directly.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.repositories.CredencialesRepository;
import com.fenmelor.pic.network.BasicAuthInterceptor;
import com.fenmelor.pic.network.BearerAuthInterceptor;
import com.fenmelor.pic.network.RoutingAuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthNetworkClientFactory implements Factory<RoutingAuthInterceptor> {
  public final dagger.internal.Provider<CredencialesRepository> repositoryProvider;

  /**
   * This is the network-package BasicAuthInterceptor; the axia2 package has its own type with the
   * same simple name.
   */
  public final dagger.internal.Provider<BasicAuthInterceptor> clientProvider;

  public final dagger.internal.Provider<BearerAuthInterceptor> interceptorProvider;

  public AuthNetworkClientFactory(dagger.internal.Provider<CredencialesRepository> repositoryProvider,
      dagger.internal.Provider<BasicAuthInterceptor> clientProvider,
      dagger.internal.Provider<BearerAuthInterceptor> interceptorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public RoutingAuthInterceptor get() {
    return provideAuthNetworkClient(repositoryProvider.get(), clientProvider.get(), interceptorProvider.get());
  }

  public static AuthNetworkClientFactory create(
      dagger.internal.Provider<CredencialesRepository> repositoryProvider,
      dagger.internal.Provider<BasicAuthInterceptor> clientProvider,
      dagger.internal.Provider<BearerAuthInterceptor> interceptorProvider) {
    return new AuthNetworkClientFactory(repositoryProvider, clientProvider, interceptorProvider);
  }

  public static RoutingAuthInterceptor provideAuthNetworkClient(CredencialesRepository repository,
      BasicAuthInterceptor client, BearerAuthInterceptor interceptor) {
    // checkNotNullFromProvides throws NullPointerException if NetworkModule returns null, so a
    // null interceptor never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideRoutingAuthInterceptor(repository, client, interceptor));
  }
}
