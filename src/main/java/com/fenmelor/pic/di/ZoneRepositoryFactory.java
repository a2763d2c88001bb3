/*
 * Supplies ZoneRepository by combining the session cache, a ClienteController and a ZonaDAO
 * through AppModule.provideZonaClienteRepository. The factory keeps only the module and provider
 * references; each get call resolves all three in parameter order and rejects a null result from
 * the module.
 */
package com.fenmelor.pic.di;

import app.cache.ClienteController;
import app.cache.SesionCache;
import app.dao.ZonaDAO;
import app.repository.ZoneRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZoneRepositoryFactory implements Factory<ZoneRepository> {
  public final AppModule module;

  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<ClienteController> clienteControllerProvider;

  public final Provider<ZonaDAO> zonaDaoProvider;

  /**
   * No dependency is fetched here; construction only records the providers.
   */
  public ZoneRepositoryFactory(AppModule module, Provider<SesionCache> sesionCacheProvider,
      Provider<ClienteController> clienteControllerProvider, Provider<ZonaDAO> zonaDaoProvider) {
    this.module = module;
    this.sesionCacheProvider = sesionCacheProvider;
    this.clienteControllerProvider = clienteControllerProvider;
    this.zonaDaoProvider = zonaDaoProvider;
  }

  public static ZoneRepositoryFactory create(AppModule module,
      Provider<SesionCache> sesionCacheProvider, Provider<ClienteController> clienteControllerProvider,
      Provider<ZonaDAO> zonaDaoProvider) {
    return new ZoneRepositoryFactory(module, sesionCacheProvider, clienteControllerProvider, zonaDaoProvider);
  }

  public static ZoneRepository provideInstance(AppModule module, SesionCache sesionCache,
      ClienteController clienteController, ZonaDAO zonaDao) {
    return Preconditions.checkNotNullFromProvides(module.provideZonaClienteRepository(sesionCache, clienteController, zonaDao));
  }

  @Override
  public ZoneRepository get() {
    // SesionCache is requested first and ZonaDAO last; a failing provider stops the later ones and
    // the module call.
    return provideInstance(module, sesionCacheProvider.get(), clienteControllerProvider.get(), zonaDaoProvider.get());
  }
}
