/*
 * Supplies a ValorDao by passing the session cache, the AxPic service and a ValorRepository to the
 * module's provideCobranzasRepository. Each get() resolves the three providers in that order.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.cobranzas.ValorRepository;
import app.data.dao.ValorDao;
import com.fenmelor.pic.services.AxPicService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ValorDaoFactory implements Factory<ValorDao> {
  /**
   * Module whose provideCobranzasRepository builds the DAO.
   */
  public final AppModule component;

  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<AxPicService> axPicServiceProvider;

  public final Provider<ValorRepository> valorRepositoryProvider;

  /**
   * Stores references only; nothing is resolved here.
   */
  public ValorDaoFactory(AppModule paramAppModule, Provider<SesionCache> paramSesionCacheProvider,
      Provider<AxPicService> paramAxPicServiceProvider, Provider<ValorRepository> paramValorRepositoryProvider) {
    this.component = paramAppModule;
    this.sesionCacheProvider = paramSesionCacheProvider;
    this.axPicServiceProvider = paramAxPicServiceProvider;
    this.valorRepositoryProvider = paramValorRepositoryProvider;
  }

  public static ValorDaoFactory create(AppModule paramAppModule, Provider<SesionCache> paramSesionCacheProvider,
      Provider<AxPicService> paramAxPicServiceProvider, Provider<ValorRepository> paramValorRepositoryProvider) {
    return new ValorDaoFactory(paramAppModule, paramSesionCacheProvider, paramAxPicServiceProvider, paramValorRepositoryProvider);
  }

  /**
   * The module method name speaks of a repository while the return type is ValorDao. The result is
   * null-checked, and a null throws NullPointerException.
   */
  public static ValorDao provideInstance(AppModule paramAppModule, SesionCache paramSesionCache,
      AxPicService paramAxPicService, ValorRepository paramValorRepository) {
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideCobranzasRepository(paramSesionCache, paramAxPicService, paramValorRepository));
  }

  @Override
  public ValorDao get() {
    // Providers are asked left to right, once each, per get().
    return provideInstance(this.component, this.sesionCacheProvider.get(), this.axPicServiceProvider.get(), this.valorRepositoryProvider.get());
  }
}
