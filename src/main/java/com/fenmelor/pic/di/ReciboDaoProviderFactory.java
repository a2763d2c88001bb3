/*
 * Produces a ReciboDao. get() resolves a SesionCache, an AxPicService and a ReciboRepository, in
 * that order. The static provideReciboDao passes all three to the module's provideReciboRepository
 * and returns the result as the ReciboDao after Preconditions.checkNotNullFromProvides. The
 * factory holds only the module and the three providers, so nothing built is reused between calls
 * unless the module reuses it.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.cobranzas.ReciboRepository;
import app.data.dao.ReciboDao;
import com.fenmelor.pic.services.AxPicService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies ReciboDao. Its inputs include a ReciboRepository provider, so that binding must also
 * be resolvable in the graph.
 */
public final class ReciboDaoProviderFactory implements Factory<ReciboDao> {
  public final AppModule module;

  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<AxPicService> axPicServiceProvider;

  /**
   * Repository input, passed straight to the module together with the cache and the service.
   */
  public final Provider<ReciboRepository> reciboRepositoryProvider;

  public ReciboDaoProviderFactory(AppModule module, Provider<SesionCache> sesionCacheProvider,
      Provider<AxPicService> axPicServiceProvider, Provider<ReciboRepository> reciboRepositoryProvider) {
    this.module = module;
    this.sesionCacheProvider = sesionCacheProvider;
    this.axPicServiceProvider = axPicServiceProvider;
    this.reciboRepositoryProvider = reciboRepositoryProvider;
  }

  @Override
  public ReciboDao get() {
    // Inputs are fetched fresh on each call, cache first and repository last.
    return provideReciboDao(module, sesionCacheProvider.get(), axPicServiceProvider.get(), reciboRepositoryProvider.get());
  }

  public static ReciboDaoProviderFactory create(AppModule module, Provider<SesionCache> sesionCacheProvider,
      Provider<AxPicService> axPicServiceProvider, Provider<ReciboRepository> reciboRepositoryProvider) {
    return new ReciboDaoProviderFactory(module, sesionCacheProvider, axPicServiceProvider, reciboRepositoryProvider);
  }

  public static ReciboDao provideReciboDao(AppModule instance, SesionCache sesionCache,
      AxPicService axPicService, ReciboRepository reciboRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideReciboRepository(sesionCache, axPicService, reciboRepository));
  }
}
