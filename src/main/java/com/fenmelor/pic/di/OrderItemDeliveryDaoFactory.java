package com.fenmelor.pic.di;

import com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for OrderItemDeliveryDAO. The module is held, not the DAO, so every get() asks
 * AppModule again.
 */
public final class OrderItemDeliveryDaoFactory implements Factory<OrderItemDeliveryDAO> {
  public final AppModule component;

  public OrderItemDeliveryDaoFactory(AppModule component) {
    this.component = component;
  }

  public static OrderItemDeliveryDaoFactory create(AppModule component) {
    return new OrderItemDeliveryDaoFactory(component);
  }

  /**
   * Static form used directly by generated components. The module result is passed through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static OrderItemDeliveryDAO provide(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideOrderItemDeliveryDao());
   }

  @Override
  public OrderItemDeliveryDAO get() {
    return provide(component);
  }
}
