/*
 * Hands out the SurveyDao returned by AppModule.provideLocalDao; each get goes through the static
 * provide method, which asks the module again and rejects null.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.SurveyDao;

/**
 * A creation factory for objects of type {@link SurveyDao}.
 */
public final class OrderDaoFactory implements Factory<SurveyDao> {
  public final AppModule component;

  public OrderDaoFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public SurveyDao get() {
    return provideOrderDao(component);
  }

  public static OrderDaoFactory create(AppModule component) {
    return new OrderDaoFactory(component);
  }

  /**
   * Throws NullPointerException if provideLocalDao returns null.
   */
  public static SurveyDao provideOrderDao(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideLocalDao());
  }
}
