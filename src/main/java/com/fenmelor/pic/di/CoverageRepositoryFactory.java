/*
 * Supplies a Refreshable from AppModule.provideCoverageRepository, which is fed the remote
 * AxPicServiceDPlus, the AppPreferences and a ResponseBodyConverter. get() resolves the three
 * providers in that order and hands them to the static provide method, which checks that the
 * result is non-null. Nothing is cached, so each get() calls the module again.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.reports.AppPreferences;
import app.repository.Refreshable;

public final class CoverageRepositoryFactory implements Factory<Refreshable> {
  public final AppModule component;

  public final Provider<AxPicServiceDPlus> service;

  /**
   * AppPreferences provider, whose instance is passed as the second module argument.
   */
  public final Provider<AppPreferences> orderCache;

  public final Provider<ResponseBodyConverter> sessionHelper;

  public CoverageRepositoryFactory(AppModule component, Provider<AxPicServiceDPlus> service,
      Provider<AppPreferences> orderCache, Provider<ResponseBodyConverter> sessionHelper) {
    this.component = component;
    this.service = service;
    this.orderCache = orderCache;
    this.sessionHelper = sessionHelper;
  }

  public static CoverageRepositoryFactory create(AppModule component,
      Provider<AxPicServiceDPlus> service, Provider<AppPreferences> orderCache,
      Provider<ResponseBodyConverter> sessionHelper) {
    return new CoverageRepositoryFactory(component, service, orderCache, sessionHelper);
  }

  public static Refreshable provideCoverageRepository(AppModule component,
      AxPicServiceDPlus service, AppPreferences orderCache, ResponseBodyConverter sessionHelper) {
    // A null from the module throws NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(component.provideCoverageRepository(service, orderCache, sessionHelper));
  }

  @Override
  public Refreshable get() {
    return provideCoverageRepository(component, service.get(), orderCache.get(), sessionHelper.get());
  }
}
