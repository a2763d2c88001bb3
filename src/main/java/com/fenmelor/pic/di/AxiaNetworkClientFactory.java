/*
 * Does the same job as AuthNetworkClientFactory, but with the axia2 types. get() resolves the
 * credentials repository, the axia2 BasicAuthInterceptor and BearerAuthInterceptorAxia, in that
 * order. It passes them to the static NetworkModule.provideAxiaAuthRouterInterceptor. No module
 * instance is stored, because the provider it calls is static.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.repositories.CredencialesRepository;
import com.fenmelor.pic.network.axia2.AuthRouterInterceptor;
import com.fenmelor.pic.network.axia2.BasicAuthInterceptor;
import com.fenmelor.pic.network.axia2.BearerAuthInterceptorAxia;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AxiaNetworkClientFactory implements Factory<AuthRouterInterceptor> {
  public final dagger.internal.Provider<CredencialesRepository> repositoryProvider;

  /**
   * Uses the axia2 BasicAuthInterceptor, a different type from the one in com.fenmelor.pic.network.
   */
  public final dagger.internal.Provider<BasicAuthInterceptor> clientProvider;

  public final dagger.internal.Provider<BearerAuthInterceptorAxia> interceptorProvider;

  public AxiaNetworkClientFactory(dagger.internal.Provider<CredencialesRepository> repositoryProvider,
      dagger.internal.Provider<BasicAuthInterceptor> clientProvider,
      dagger.internal.Provider<BearerAuthInterceptorAxia> interceptorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public AuthRouterInterceptor get() {
    // Each provider is asked for a value on every call. Whether the interceptor gets fresh or
    // shared collaborators depends on how those providers are bound, not on this class.
    return provideAxiaNetworkClient(repositoryProvider.get(), clientProvider.get(), interceptorProvider.get());
  }

  public static AxiaNetworkClientFactory create(
      dagger.internal.Provider<CredencialesRepository> repositoryProvider,
      dagger.internal.Provider<BasicAuthInterceptor> clientProvider,
      dagger.internal.Provider<BearerAuthInterceptorAxia> interceptorProvider) {
    return new AxiaNetworkClientFactory(repositoryProvider, clientProvider, interceptorProvider);
  }

  /**
   * Static, so callers holding ready values can skip the providers. A null from NetworkModule
   * becomes a NullPointerException here.
   */
  public static AuthRouterInterceptor provideAxiaNetworkClient(CredencialesRepository repository,
      BasicAuthInterceptor client, BearerAuthInterceptorAxia interceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.provideAxiaAuthRouterInterceptor(repository, client, interceptor));
  }
}
