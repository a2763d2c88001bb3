/*
 * Supplies an AxiaAuthHandler by resolving a CredencialesRepository from its provider and passing
 * it to NetworkModule.provideNotAuthorizedAxiaHandler. No result is cached, so each get() resolves
 * the repository again and repeats the module call.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.repositories.CredencialesRepository;
import com.fenmelor.pic.network.axia2.handler.AxiaAuthHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class Axia2HandlerFactory implements Factory<AxiaAuthHandler> {
  public final Provider<CredencialesRepository> credencialesProvider;

  public Axia2HandlerFactory(Provider<CredencialesRepository> credencialesProvider) {
    this.credencialesProvider = credencialesProvider;
  }

  @Override
  public AxiaAuthHandler get() {
    return provideAxiaHandler(credencialesProvider.get());
  }

  public static Axia2HandlerFactory create(Provider<CredencialesRepository> credencialesProvider) {
    return new Axia2HandlerFactory(credencialesProvider);
  }

  public static AxiaAuthHandler provideAxiaHandler(CredencialesRepository credenciales) {
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.provideNotAuthorizedAxiaHandler(credenciales));
  }
}
