/*
 * Supplies OrderSourceStore by fetching an OrderSourceDAO from its provider and passing it to
 * AppModule.provideOrderSourceRepository. The DAO is fetched on every get call, not at
 * construction, and a null store from the module raises NullPointerException.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.model.db.dao.orderSource.OrderSourceDAO;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderSourceStoreFactory implements Factory<OrderSourceStore> {
  public final AppModule module;

  public final Provider<OrderSourceDAO> daoProvider;

  public OrderSourceStoreFactory(AppModule module, Provider<OrderSourceDAO> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  public static OrderSourceStoreFactory create(AppModule module,
      Provider<OrderSourceDAO> daoProvider) {
    return new OrderSourceStoreFactory(module, daoProvider);
  }

  public static OrderSourceStore provideInstance(AppModule module, OrderSourceDAO dao) {
    return Preconditions.checkNotNullFromProvides(module.provideOrderSourceRepository(dao));
  }

  @Override
  public OrderSourceStore get() {
    return provideInstance(module, daoProvider.get());
  }
}
