/*
 * Supplies an app.dao.ZonaDAO through provideZonaDAO on a held AppComponent. It has no other
 * inputs, and this class keeps no result, so every get() repeats the call.
 */
package com.fenmelor.pic.di;

import app.dao.ZonaDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideZonaDaoFactory implements Factory<ZonaDAO> {
  public final AppComponent appComponentProvider;

  public ProvideZonaDaoFactory(AppComponent appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public ZonaDAO get() {
    return provideZonaDao(appComponentProvider);
  }

  public static ProvideZonaDaoFactory create(AppComponent appComponentProvider) {
    return new ProvideZonaDaoFactory(appComponentProvider);
  }

  public static ZonaDAO provideZonaDao(AppComponent instance) {
    // A null from the component throws NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideZonaDAO());
  }
}
