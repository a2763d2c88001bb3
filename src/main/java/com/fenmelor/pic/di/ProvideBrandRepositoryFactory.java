/*
 * Supplies com.fenmelor.pic.data.brand.BrandDataSource by combining the remote AxPicServiceDPlus,
 * a ResponseBodyConverter and the local app.brand.storage.BrandDataSource in
 * AppModule.provideBrandRepository. Two types share the simple name BrandDataSource: the local
 * input is written fully qualified, and the imported one is the output. get() resolves the three
 * providers in order and delegates to the static provide method, which checks the result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.brand.BrandDataSource;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides BrandDataSource. Its localConfigSource is the app.brand.storage.BrandDataSource bound by
 * LocalConfigSourceFactory.
 */
public final class ProvideBrandRepositoryFactory implements Factory<BrandDataSource> {
  public final AppModule component;

  public final Provider<AxPicServiceDPlus> service;

  public final Provider<ResponseBodyConverter> sessionHelper;

  /**
   * Local data source input, fully qualified to tell it apart from the imported BrandDataSource
   * that get() returns.
   */
  public final Provider<app.brand.storage.BrandDataSource> localConfigSource;

  public ProvideBrandRepositoryFactory(AppModule component, Provider<AxPicServiceDPlus> service,
      Provider<ResponseBodyConverter> sessionHelper,
      Provider<app.brand.storage.BrandDataSource> localConfigSource) {
    this.component = component;
    this.service = service;
    this.sessionHelper = sessionHelper;
    this.localConfigSource = localConfigSource;
  }

  public static ProvideBrandRepositoryFactory create(AppModule component,
      Provider<AxPicServiceDPlus> service, Provider<ResponseBodyConverter> sessionHelper,
      Provider<app.brand.storage.BrandDataSource> localConfigSource) {
    return new ProvideBrandRepositoryFactory(component, service, sessionHelper, localConfigSource);
  }

  public static BrandDataSource provideBrandRepository(AppModule component,
      AxPicServiceDPlus service, ResponseBodyConverter sessionHelper,
      app.brand.storage.BrandDataSource localConfigSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(component.provideBrandRepository(service, sessionHelper, localConfigSource));
  }

  @Override
  public BrandDataSource get() {
    // The providers resolve left to right, so the service comes first and the local source last.
    return provideBrandRepository(component, service.get(), sessionHelper.get(), localConfigSource.get());
  }
}
