/*
 * Supplies a LoginRepository by resolving a SesionCache and an AppPreferences and passing them to
 * provideCredencialesRepository on a held AppComponent. Both inputs are fetched from their
 * providers on every get(). The component reference stays as given at construction, and nothing is
 * cached.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.repository.LoginRepository;
import app.reports.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideRepositoryFactory implements Factory<LoginRepository> {
  public final AppComponent appComponentProvider;

  public final Provider<SesionCache> dataSourceProvider;

  /**
   * Its value is passed as the mapper argument of the component method.
   */
  public final Provider<AppPreferences> mapperProvider;

  public ProvideRepositoryFactory(AppComponent appComponentProvider,
      Provider<SesionCache> dataSourceProvider, Provider<AppPreferences> mapperProvider) {
    this.appComponentProvider = appComponentProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LoginRepository get() {
    // Java's left-to-right argument order resolves SesionCache first, then AppPreferences.
    return provideRepository(appComponentProvider, dataSourceProvider.get(), mapperProvider.get());
  }

  public static ProvideRepositoryFactory create(AppComponent appComponentProvider,
      Provider<SesionCache> dataSourceProvider, Provider<AppPreferences> mapperProvider) {
    return new ProvideRepositoryFactory(appComponentProvider, dataSourceProvider, mapperProvider);
  }

  public static LoginRepository provideRepository(AppComponent instance, SesionCache dataSource,
      AppPreferences mapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCredencialesRepository(dataSource, mapper));
  }
}
