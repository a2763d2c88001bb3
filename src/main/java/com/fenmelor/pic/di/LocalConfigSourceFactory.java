package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes the app.brand.storage.BrandDataSource held by AppModule. The module instance is fixed at construction and shared
 * by every get().
 */
public final class LocalConfigSourceFactory implements Factory<app.brand.storage.BrandDataSource> {
  public final AppModule component;

  public LocalConfigSourceFactory(AppModule component) {
    this.component = component;
  }

  public static LocalConfigSourceFactory create(AppModule component) {
    return new LocalConfigSourceFactory(component);
  }

  public static app.brand.storage.BrandDataSource provideLocalConfigSource(AppModule component) {
    // A null from provideBrandDao is rejected by Preconditions.checkNotNullFromProvides instead of reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(component.provideBrandDao());
  }

  @Override
  public app.brand.storage.BrandDataSource get() {
    return provideLocalConfigSource(component);
  }
}
