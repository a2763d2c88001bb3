/*
 * Builds CredencialesRepository for Dagger from the session cache and AppPreferences. get resolves
 * both providers on each call and passes them to newInstance, so every call constructs a new
 * repository.
 */
package com.fenmelor.pic.data.repositories;

import app.cache.SesionCache;
import app.reports.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CredencialesRepositoryFactory implements Factory<CredencialesRepository> {
  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public CredencialesRepositoryFactory(Provider<SesionCache> sesionCacheProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.sesionCacheProvider = sesionCacheProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public CredencialesRepository get() {
    // Session cache comes first, then preferences, matching the constructor.
    return newInstance(sesionCacheProvider.get(), appPreferencesProvider.get());
  }

  public static CredencialesRepositoryFactory create(Provider<SesionCache> sesionCacheProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new CredencialesRepositoryFactory(sesionCacheProvider, appPreferencesProvider);
  }

  /**
   * Direct construction path for when both dependencies are already at hand.
   */
  public static CredencialesRepository newInstance(SesionCache sesionCache, AppPreferences appPreferences) {
    return new CredencialesRepository(sesionCache, appPreferences);
  }
}
