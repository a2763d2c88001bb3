/*
 * Supplies an AppConfig by calling AppModule.provideAdminDAO on every get(). The static
 * provideConfig gives the same value without a factory instance, and a null result throws
 * NullPointerException.
 */
package com.fenmelor.pic.di;

import app.contacts.AppConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdminDAOFactory implements Factory<AppConfig> {
  public final AppModule module;

  public AdminDAOFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfig get() {
    return provideConfig(module);
  }

  public static AdminDAOFactory create(AppModule module) {
    return new AdminDAOFactory(module);
  }

  public static AppConfig provideConfig(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdminDAO());
  }
}
