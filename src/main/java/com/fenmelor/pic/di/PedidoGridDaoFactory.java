/*
 * Supplies PedidoGridDao from AppModule.providePedidoGridDao, with the module as its only
 * dependency.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.PedidoGridDao;

public final class PedidoGridDaoFactory implements Factory<PedidoGridDao> {
  public final AppModule component;

  public PedidoGridDaoFactory(AppModule component) {
    this.component = component;
  }

  public static PedidoGridDaoFactory create(AppModule component) {
    return new PedidoGridDaoFactory(component);
  }

  public static PedidoGridDao provide(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.providePedidoGridDao());
   }

  @Override
  public PedidoGridDao get() {
    // Calls the module method on each get() and fails with a NullPointerException if it returns
    // null.
    return provide(component);
  }
}
