/*
 * Builds the AppDao binding by fetching a SesionCache and a CuentaCorrienteRepository from their
 * providers and passing both to AppModule.provideCtcCteRepository, rejecting a null result. The
 * providers are stored at construction and only queried when get runs, so each get call resolves
 * both dependencies afresh.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.data.dao.AppDao;
import app.cobranzas.CuentaCorrienteRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDaoFactory implements Factory<AppDao> {
  public final AppModule module;

  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<CuentaCorrienteRepository> cuentaCorrienteRepositoryProvider;

  public AppDaoFactory(AppModule module, Provider<SesionCache> sesionCacheProvider,
      Provider<CuentaCorrienteRepository> cuentaCorrienteRepositoryProvider) {
    this.module = module;
    this.sesionCacheProvider = sesionCacheProvider;
    this.cuentaCorrienteRepositoryProvider = cuentaCorrienteRepositoryProvider;
  }

  public static AppDaoFactory create(AppModule module, Provider<SesionCache> sesionCacheProvider,
      Provider<CuentaCorrienteRepository> cuentaCorrienteRepositoryProvider) {
    return new AppDaoFactory(module, sesionCacheProvider, cuentaCorrienteRepositoryProvider);
  }

  public static AppDao provideInstance(AppModule module, SesionCache sesionCache,
      CuentaCorrienteRepository cuentaCorrienteRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideCtcCteRepository(sesionCache, cuentaCorrienteRepository));
  }

  @Override
  public AppDao get() {
    return provideInstance(module, sesionCacheProvider.get(), cuentaCorrienteRepositoryProvider.get());
  }
}
