/*
 * Supplies the app.warehouse DatabaseDao by calling AppModule.provideSettingRepository on each
 * get(). The method name differs from the returned type; only the type decides where the value is
 * injected. A null result throws NullPointerException.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.warehouse.DatabaseDao;

public final class DatabaseDaoFactory implements Factory<DatabaseDao> {
  public final AppModule module;

  public DatabaseDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DatabaseDao get() {
    return provideDatabaseDao(module);
  }

  public static DatabaseDaoFactory create(AppModule module) {
    return new DatabaseDaoFactory(module);
  }

  public static DatabaseDao provideDatabaseDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingRepository());
  }
}
