/*
 * Supplies an OrderItemRepository by passing an ArticleRepository, a SesionCache and a
 * PedidoItemDao to AppModule.providePedidoItemRepository. get resolves the three from the first,
 * second and third source providers, in that order. The static helper rejects a null repository
 * with NullPointerException.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.dao.PedidoItemDao;
import app.repository.ArticleRepository;
import app.repository.OrderItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SyncOrchestratorFactory implements Factory<OrderItemRepository> {
  public final AppModule component;

  /**
   * First source: the ArticleRepository, passed as the module's first argument.
   */
  public final Provider<ArticleRepository> firstSourceProvider;

  /**
   * Second source: the SesionCache handed to the module as its session argument.
   */
  public final Provider<SesionCache> secondSourceProvider;

  /**
   * Third source: the PedidoItemDao, passed last.
   */
  public final Provider<PedidoItemDao> thirdSourceProvider;

  public SyncOrchestratorFactory(AppModule component,
      Provider<ArticleRepository> firstSourceProvider, Provider<SesionCache> secondSourceProvider,
      Provider<PedidoItemDao> thirdSourceProvider) {
    this.component = component;
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
    this.thirdSourceProvider = thirdSourceProvider;
  }

  @Override
  public OrderItemRepository get() {
    return provideSyncOrchestrator(component, firstSourceProvider.get(), secondSourceProvider.get(), thirdSourceProvider.get());
  }

  public static SyncOrchestratorFactory create(AppModule component,
      Provider<ArticleRepository> firstSourceProvider, Provider<SesionCache> secondSourceProvider,
      Provider<PedidoItemDao> thirdSourceProvider) {
    return new SyncOrchestratorFactory(component, firstSourceProvider, secondSourceProvider, thirdSourceProvider);
  }

  public static OrderItemRepository provideSyncOrchestrator(AppModule instance,
      ArticleRepository articleSource, SesionCache sessionSource, PedidoItemDao orderItemDao) {
    // The result of providePedidoItemRepository is returned as the OrderItemRepository.
    return Preconditions.checkNotNullFromProvides(instance.providePedidoItemRepository(articleSource, sessionSource, orderItemDao));
  }
}
