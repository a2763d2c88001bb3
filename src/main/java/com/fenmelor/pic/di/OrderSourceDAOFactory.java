/*
 * Supplies OrderSourceDAO from AppModule.provideOrderSourceDAO, which takes no inputs; get
 * forwards to provideInstance, so every caller hits the same null check that turns a null DAO into
 * a NullPointerException.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.model.db.dao.orderSource.OrderSourceDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderSourceDAOFactory implements Factory<OrderSourceDAO> {
  public final AppModule module;

  public OrderSourceDAOFactory(AppModule module) {
    this.module = module;
  }

  public static OrderSourceDAOFactory create(AppModule module) {
    return new OrderSourceDAOFactory(module);
  }

  public static OrderSourceDAO provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideOrderSourceDAO());
  }

  @Override
  public OrderSourceDAO get() {
    return provideInstance(module);
  }
}
