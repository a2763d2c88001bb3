/*
 * Turns one OrderItemDiscountRepository into another. get() pulls an app.orderdiscount instance
 * from argProvider and passes it to AppModule.provideOrderItemDiscountSource. The result, of the
 * imported app.orderdiscount2 type, is returned only if it is non-null.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.orderdiscount2.OrderItemDiscountRepository;

public final class ArticleRepositoryFactory implements Factory<OrderItemDiscountRepository> {
  public final AppModule module;

  /**
   * Fully qualified because this type lives in app.orderdiscount, while the simple name refers to
   * the app.orderdiscount2 type this factory returns. The provider is read anew on every get().
   */
  public final dagger.internal.Provider<app.orderdiscount.OrderItemDiscountRepository> argProvider;

  public ArticleRepositoryFactory(AppModule module,
      dagger.internal.Provider<app.orderdiscount.OrderItemDiscountRepository> argProvider) {
    this.module = module;
    this.argProvider = argProvider;
  }

  @Override
  public OrderItemDiscountRepository get() {
    return provideArticleRepository(module, argProvider.get());
  }

  public static ArticleRepositoryFactory create(AppModule module,
      dagger.internal.Provider<app.orderdiscount.OrderItemDiscountRepository> argProvider) {
    return new ArticleRepositoryFactory(module, argProvider);
  }

  public static OrderItemDiscountRepository provideArticleRepository(AppModule instance,
      app.orderdiscount.OrderItemDiscountRepository arg) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderItemDiscountSource(arg));
  }
}
