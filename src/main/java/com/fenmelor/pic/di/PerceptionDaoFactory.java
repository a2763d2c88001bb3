/*
 * Supplies the ProductivityMonthlyDao built by AppModule.providePerceptionDao, writing the type
 * fully qualified throughout; get forwards to the static provide method, which calls the module on
 * each request and throws NullPointerException on a null result.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation factory for objects of type {@link com.fenmelor.pic.data.productivity.ProductivityMonthlyDao}.
 */
public final class PerceptionDaoFactory implements Factory<com.fenmelor.pic.data.productivity.ProductivityMonthlyDao> {
  /**
   * The only dependency; the module supplies the com.fenmelor.pic.data.productivity.ProductivityMonthlyDao.
   */
  public final AppModule component;

  public PerceptionDaoFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public com.fenmelor.pic.data.productivity.ProductivityMonthlyDao get() {
    return providePerceptionDao(component);
  }

  /**
   * Static entry point that only wraps the given module in a new factory.
   */
  public static PerceptionDaoFactory create(AppModule component) {
    return new PerceptionDaoFactory(component);
  }

  public static com.fenmelor.pic.data.productivity.ProductivityMonthlyDao providePerceptionDao(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.providePerceptionDao());
  }
}
