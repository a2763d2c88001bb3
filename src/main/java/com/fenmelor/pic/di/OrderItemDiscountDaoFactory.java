package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import orderdiscount.OrderItemDiscountDao;

/**
 * Dagger factory for OrderItemDiscountDao. Every get() asks AppModule again.
 */
public final class OrderItemDiscountDaoFactory implements Factory<OrderItemDiscountDao> {
  public final AppModule component;

  public OrderItemDiscountDaoFactory(AppModule component) {
    this.component = component;
  }

  public static OrderItemDiscountDaoFactory create(AppModule component) {
    return new OrderItemDiscountDaoFactory(component);
  }

  /**
   * Static builder that generated components can call without a factory instance.
   */
  public static OrderItemDiscountDao provide(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideOrderItemDiscountDao());
   }

  @Override
  public OrderItemDiscountDao get() {
    return provide(component);
  }
}
