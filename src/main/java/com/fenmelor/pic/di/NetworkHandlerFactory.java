/*
 * Supplies an AuthHandler by resolving a CredencialesRepository and passing it to
 * NetworkModule.provideNotAuthorizedHandler. Each get() fetches the repository again and repeats
 * the module call. This class caches nothing, so sharing of the handler is decided by the module
 * method or by scoping applied outside.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.repositories.CredencialesRepository;
import com.fenmelor.pic.network.handler.AuthHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkHandlerFactory implements Factory<AuthHandler> {
  public final Provider<CredencialesRepository> credencialesProvider;

  public NetworkHandlerFactory(Provider<CredencialesRepository> credencialesProvider) {
    this.credencialesProvider = credencialesProvider;
  }

  @Override
  public AuthHandler get() {
    return provideNetworkHandler(credencialesProvider.get());
  }

  public static NetworkHandlerFactory create(Provider<CredencialesRepository> credencialesProvider) {
    return new NetworkHandlerFactory(credencialesProvider);
  }

  public static AuthHandler provideNetworkHandler(CredencialesRepository credenciales) {
    // A null return throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideNotAuthorizedHandler(credenciales));
  }
}
