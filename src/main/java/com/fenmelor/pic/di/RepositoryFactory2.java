package com.fenmelor.pic.di;

import app.dao.PedidoDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a PedidoDao through AppModule.providePedidosDao.
 */
public final class RepositoryFactory2 implements Factory<PedidoDao> {
   public final AppModule component;

  public RepositoryFactory2(AppModule component) {
    this.component = component;
  }

  @Override
  public PedidoDao get() {
    return proxyProvidePedidosDao(component);
  }

  public static RepositoryFactory2 create(AppModule component) {
    return new RepositoryFactory2(component);
  }

  /**
   * Asks the module each time and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static PedidoDao proxyProvidePedidosDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePedidosDao());
  }
}
