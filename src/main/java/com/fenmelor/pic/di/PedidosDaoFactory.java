/*
 * Supplies PedidoDao by calling AppModule.providePedidosDao through the static proxy, which
 * rejects a null result; only the module instance is held.
 */
package com.fenmelor.pic.di;

import app.dao.PedidoDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PedidosDaoFactory implements Factory<PedidoDao> {
   public final AppModule component;

  public PedidosDaoFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public PedidoDao get() {
    // No provider lookup precedes the module call, so this depends on nothing but the module
    // passed to the constructor.
    return proxyProvidePedidosDao(component);
  }

  public static PedidosDaoFactory create(AppModule component) {
    return new PedidosDaoFactory(component);
  }

  /**
   * Asks the module each time and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static PedidoDao proxyProvidePedidosDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePedidosDao());
  }
}
