/*
 * Supplies ComboItemPedidoItemDao from the module's provideComboItemOrderItemDAO, which takes no
 * arguments, so only the module is stored.
 */
package com.fenmelor.pic.di;

import app.db.combo.ComboItemPedidoItemDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComboItemPedidoItemDaoFactory implements Factory<ComboItemPedidoItemDao> {
  public final AppModule component;

  public ComboItemPedidoItemDaoFactory(AppModule paramAppModule) {
    this.component = paramAppModule;
  }

  public static ComboItemPedidoItemDaoFactory create(AppModule paramAppModule) {
    return new ComboItemPedidoItemDaoFactory(paramAppModule);
  }

  public static ComboItemPedidoItemDao provideInstance(AppModule paramAppModule) {
    // A null from the module ends in NullPointerException instead of an unset DAO.
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideComboItemOrderItemDAO());
  }

  @Override
  public ComboItemPedidoItemDao get() {
    return provideInstance(this.component);
  }
}
