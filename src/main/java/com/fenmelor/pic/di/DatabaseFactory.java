/*
 * Supplies a LocalDatabase by calling AppModule.provideSettingDAO anew on every get(), with no
 * caching in this class. provideDatabase wraps that call in Dagger's not-null check.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.warehouse.LocalDatabase;

public final class DatabaseFactory implements Factory<LocalDatabase> {
  public final AppModule module;

  public DatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocalDatabase get() {
    return provideDatabase(module);
  }

  public static DatabaseFactory create(AppModule module) {
    return new DatabaseFactory(module);
  }

  public static LocalDatabase provideDatabase(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingDAO());
  }
}
