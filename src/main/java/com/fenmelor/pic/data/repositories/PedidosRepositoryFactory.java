/*
 * Builds PedidosRepository for Dagger from the AxPicServiceTracy service, PedidoDao, the article
 * and order item repositories, the session cache and the login repository. create and the
 * constructor keep the six providers unresolved. get resolves them left to right on each call and
 * passes them to newInstance, which constructs the repository, so each get returns a new
 * PedidosRepository.
 */
package com.fenmelor.pic.data.repositories;

import app.cache.SesionCache;
import app.dao.PedidoDao;
import app.repository.ArticleRepository;
import app.repository.LoginRepository;
import app.repository.OrderItemRepository;

import com.fenmelor.pic.services.AxPicServiceTracy;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PedidosRepositoryFactory implements Factory<PedidosRepository> {
  /**
   * The service provider comes first everywhere the dependencies are listed: fields, constructor,
   * create, get and newInstance.
   */
  public final Provider<AxPicServiceTracy> tracyServiceProvider;

  public final Provider<PedidoDao> pedidoDaoProvider;

  public final Provider<ArticleRepository> articleRepositoryProvider;

  public final Provider<OrderItemRepository> orderItemRepositoryProvider;

  public final Provider<SesionCache> sesionCacheProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public PedidosRepositoryFactory(Provider<AxPicServiceTracy> tracyServiceProvider,
      Provider<PedidoDao> pedidoDaoProvider, Provider<ArticleRepository> articleRepositoryProvider,
      Provider<OrderItemRepository> orderItemRepositoryProvider, Provider<SesionCache> sesionCacheProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.tracyServiceProvider = tracyServiceProvider;
    this.pedidoDaoProvider = pedidoDaoProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.orderItemRepositoryProvider = orderItemRepositoryProvider;
    this.sesionCacheProvider = sesionCacheProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public PedidosRepository get() {
    // The six arguments follow the PedidosRepository constructor order; reordering that
    // constructor means editing this line, create and newInstance together.
    return newInstance(tracyServiceProvider.get(), pedidoDaoProvider.get(), articleRepositoryProvider.get(), orderItemRepositoryProvider.get(), sesionCacheProvider.get(), loginRepositoryProvider.get());
  }

  public static PedidosRepositoryFactory create(
      Provider<AxPicServiceTracy> tracyServiceProvider, Provider<PedidoDao> pedidoDaoProvider,
      Provider<ArticleRepository> articleRepositoryProvider, Provider<OrderItemRepository> orderItemRepositoryProvider,
      Provider<SesionCache> sesionCacheProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new PedidosRepositoryFactory(tracyServiceProvider, pedidoDaoProvider, articleRepositoryProvider, orderItemRepositoryProvider, sesionCacheProvider, loginRepositoryProvider);
  }

  /**
   * Direct construction from six ready instances, skipping the providers.
   */
  public static PedidosRepository newInstance(AxPicServiceTracy tracyService, PedidoDao pedidoDao,
      ArticleRepository articleRepository, OrderItemRepository orderItemRepository, SesionCache sesionCache, LoginRepository loginRepository) {
    return new PedidosRepository(tracyService, pedidoDao, articleRepository, orderItemRepository, sesionCache, loginRepository);
  }
}
