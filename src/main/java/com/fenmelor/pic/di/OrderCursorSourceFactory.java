/*
 * Supplies OrderCursorSource by passing a SesionCache and a PedidoGridDao to
 * AppModule.provideOrderCursorSource.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.dao.PedidoGridDao;
import app.repository.OrderCursorSource;

public final class OrderCursorSourceFactory implements Factory<OrderCursorSource> {
  public final AppModule component;

  /**
   * Yields the SesionCache passed as config, the first module argument.
   */
  public final Provider<SesionCache> configProvider;

  /**
   * Yields the PedidoGridDao passed as apiClient; PedidoGridDaoFactory in this package produces
   * the same type from AppModule.providePedidoGridDao.
   */
  public final Provider<PedidoGridDao> apiClientProvider;

  public OrderCursorSourceFactory(AppModule component, Provider<SesionCache> configProvider,
      Provider<PedidoGridDao> apiClientProvider) {
    this.component = component;
    this.configProvider = configProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static OrderCursorSourceFactory create(AppModule component, Provider<SesionCache> configProvider,
      Provider<PedidoGridDao> apiClientProvider) {
    return new OrderCursorSourceFactory(component, configProvider, apiClientProvider);
  }

  public static OrderCursorSource provide(AppModule component, SesionCache config,
      PedidoGridDao apiClient) {
    return Preconditions.checkNotNullFromProvides(component.provideOrderCursorSource(config, apiClient));
   }

  @Override
  public OrderCursorSource get() {
    // The cache is resolved before the DAO, and both are resolved again on every call.
    return provide( component, configProvider.get(), apiClientProvider.get());
  }
}
