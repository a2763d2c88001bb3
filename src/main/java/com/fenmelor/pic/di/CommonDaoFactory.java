/*
 * Supplies DiscountDbHelper by calling AppModule.provideDiscountDao through the static proxy; the
 * method name says Dao, but the type produced and bound is DiscountDbHelper.
 */
package com.fenmelor.pic.di;

import app.discount.DiscountDbHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDaoFactory implements Factory<DiscountDbHelper> {
   public final AppModule component;

  public CommonDaoFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public DiscountDbHelper get() {
    // No provider is involved, so this depends only on the module instance given to the
    // constructor.
    return proxyProvideDiscountDao(component);
  }

  public static CommonDaoFactory create(AppModule component) {
    return new CommonDaoFactory(component);
  }

  /**
   * The module's result is passed through Preconditions.checkNotNullFromProvides.
   */
  public static DiscountDbHelper proxyProvideDiscountDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountDao());
  }
}
