/*
 * Supplies an OrderItemDeliverySource by resolving an OrderRepository and an OrderItemDeliveryDAO
 * and passing both to AppModule.provideOrderItemDeliveryRepository. get draws the two dependencies
 * in declaration order on every call. The static provide method refuses a null result with a
 * NullPointerException.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.billingdeliverydocument.OrderItemDeliverySource;
import com.fenmelor.pic.model.db.dao.billingdeliverydocument.OrderItemDeliveryDAO;
import app.repository.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillingDeliveryDocumentFactory implements Factory<OrderItemDeliverySource> {
  public final AppModule component;

  public final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Provider of the DAO, not the DAO itself; get is invoked on it each time a source is built.
   */
  public final Provider<OrderItemDeliveryDAO> orderItemDeliveryDao;

  public BillingDeliveryDocumentFactory(AppModule component, Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderItemDeliveryDAO> orderItemDeliveryDao) {
    this.component = component;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderItemDeliveryDao = orderItemDeliveryDao;
  }

  @Override
  public OrderItemDeliverySource get() {
    return provideBillingDeliveryDocument(component, orderRepositoryProvider.get(), orderItemDeliveryDao.get());
  }

  public static BillingDeliveryDocumentFactory create(AppModule component,
      Provider<OrderRepository> orderRepositoryProvider, Provider<OrderItemDeliveryDAO> orderItemDeliveryDao) {
    return new BillingDeliveryDocumentFactory(component, orderRepositoryProvider, orderItemDeliveryDao);
  }

  public static OrderItemDeliverySource provideBillingDeliveryDocument(AppModule instance,
      OrderRepository orderRepository, OrderItemDeliveryDAO orderItemDeliveryDao) {
    // Both dependencies pass straight through without checks; only the module's result is tested
    // for null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderItemDeliveryRepository(orderRepository, orderItemDeliveryDao));
  }
}
