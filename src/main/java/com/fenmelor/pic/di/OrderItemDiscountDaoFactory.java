/*
 * The type bound here is the app.orderdiscount OrderItemDiscountRepository, not the
 * app.orderdiscount2 class with the same simple name that MainUseCaseFactory takes.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.orderdiscount.OrderItemDiscountRepository;

/**
 * Dagger factory for OrderItemDiscountRepository. Every get() asks AppModule again.
 */
public final class OrderItemDiscountDaoFactory implements Factory<OrderItemDiscountRepository> {
  public final AppModule component;

  public OrderItemDiscountDaoFactory(AppModule component) {
    this.component = component;
  }

  public static OrderItemDiscountDaoFactory create(AppModule component) {
    return new OrderItemDiscountDaoFactory(component);
  }

  public static OrderItemDiscountRepository provide(AppModule component) {
    // A null from provideOrderItemDiscountDao becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(component.provideOrderItemDiscountDao());
   }

  @Override
  public OrderItemDiscountRepository get() {
    return provide(component);
  }
}
