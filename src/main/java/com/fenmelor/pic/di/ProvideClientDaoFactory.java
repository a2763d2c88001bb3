/*
 * Supplies an app.dao.ClientRepository through provideClientDao on a held AppComponent. It has no
 * other inputs and caches nothing.
 */
package com.fenmelor.pic.di;

import app.dao.ClientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Its type is app.dao.ClientRepository, a different import from the
 * app.repository.ClientRepository used by NotVendorUpdateFactory.
 */
public final class ProvideClientDaoFactory implements Factory<ClientRepository> {
  public final AppComponent appComponentProvider;

  public ProvideClientDaoFactory(AppComponent appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public ClientRepository get() {
    return provideClientDao(appComponentProvider);
  }

  public static ProvideClientDaoFactory create(AppComponent appComponentProvider) {
    return new ProvideClientDaoFactory(appComponentProvider);
  }

  public static ClientRepository provideClientDao(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideClientDao());
  }
}
