/*
 * Builds a com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository from the
 * SesionCache and a GroupProductSourceRepository from the app.garnetor.data package. The two types
 * share a simple name, so the input type is written fully qualified throughout. get() resolves
 * both providers and delegates through provideCoberturaLoader to
 * AppModule.provideGroupProductSourceRepository.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;

/**
 * Provides GroupProductSourceRepository from the session cache and a app.garnetor.data.GroupProductSourceRepository.
 */
public final class CoberturaLoaderFactory implements Factory<GroupProductSourceRepository> {
  public final AppModule component;

  public final Provider<SesionCache> userSession;

  /**
   * This fully qualified type is the app.garnetor.data repository, an input, not the type that
   * get() returns.
   */
  public final Provider<app.garnetor.data.GroupProductSourceRepository> localStorage;

  public CoberturaLoaderFactory(AppModule component, Provider<SesionCache> userSession,
      Provider<app.garnetor.data.GroupProductSourceRepository> localStorage) {
    this.component = component;
    this.userSession = userSession;
    this.localStorage = localStorage;
  }

  public static CoberturaLoaderFactory create(AppModule component,
      Provider<SesionCache> userSession,
      Provider<app.garnetor.data.GroupProductSourceRepository> localStorage) {
    return new CoberturaLoaderFactory(component, userSession, localStorage);
  }

  public static GroupProductSourceRepository provideCoberturaLoader(AppModule component,
      SesionCache userSession, app.garnetor.data.GroupProductSourceRepository localStorage) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(component.provideGroupProductSourceRepository(userSession, localStorage));
  }

  @Override
  public GroupProductSourceRepository get() {
    return provideCoberturaLoader(component, userSession.get(), localStorage.get());
  }
}
