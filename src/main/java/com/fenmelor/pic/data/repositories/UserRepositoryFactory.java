/*
 * Produces PedidoItemRepositoryImpl for Dagger from a PedidoItemDao, an ArticleRepository and the
 * session cache. The constructor and create only store the providers. get reads all three on each
 * call and forwards them to newInstance, which constructs a new implementation every time.
 */
package com.fenmelor.pic.data.repositories;

import app.cache.SesionCache;
import app.dao.PedidoItemDao;
import app.repository.ArticleRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRepositoryFactory implements Factory<PedidoItemRepositoryImpl> {
  public final Provider<PedidoItemDao> pedidoItemDaoProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<SesionCache> sesionCacheProvider;

  public UserRepositoryFactory(Provider<PedidoItemDao> pedidoItemDaoProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SesionCache> sesionCacheProvider) {
    this.pedidoItemDaoProvider = pedidoItemDaoProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.sesionCacheProvider = sesionCacheProvider;
  }

  @Override
  public PedidoItemRepositoryImpl get() {
    // Argument order is DAO, then article repository, then session cache, matching the
    // PedidoItemRepositoryImpl constructor.
    return newInstance(pedidoItemDaoProvider.get(), articleRepositoryProvider.get(), sesionCacheProvider.get());
  }

  public static UserRepositoryFactory create(Provider<PedidoItemDao> pedidoItemDaoProvider,
      Provider<ArticleRepository> articleRepositoryProvider, Provider<SesionCache> sesionCacheProvider) {
    return new UserRepositoryFactory(pedidoItemDaoProvider, articleRepositoryProvider, sesionCacheProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static PedidoItemRepositoryImpl newInstance(PedidoItemDao pedidoItemDao, ArticleRepository articleRepository,
      SesionCache sesionCache) {
    return new PedidoItemRepositoryImpl(pedidoItemDao, articleRepository, sesionCache);
  }
}
