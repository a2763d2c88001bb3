/*
 * Supplies an ArticuloDataSource by calling AppModule.provideArticuloDAO on every get(), with no
 * caching here. The result, of the type ServiceCoordinatorFactory takes as its last input, is
 * checked for null.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.ArticuloDataSource;

public final class StorageFactory implements Factory<ArticuloDataSource> {
  public final AppModule module;

  public StorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ArticuloDataSource get() {
    return provideStorage(module);
  }

  public static StorageFactory create(AppModule module) {
    return new StorageFactory(module);
  }

  public static ArticuloDataSource provideStorage(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideArticuloDAO());
  }
}
