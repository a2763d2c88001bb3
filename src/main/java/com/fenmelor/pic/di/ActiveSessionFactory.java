/*
 * Hands out the BusinessUnitClientDao made by AppModule.provideBusinessUnitClientDao; get runs the
 * static provide method, so each request asks the module again and null-checks what it returns.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.data.BusinessUnitClientDao;

/**
 * A creation factory for objects of type {@link BusinessUnitClientDao}.
 */
public final class ActiveSessionFactory implements Factory<BusinessUnitClientDao> {
  public final AppModule component;

  public ActiveSessionFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public BusinessUnitClientDao get() {
    return provideActiveSession(component);
  }

  public static ActiveSessionFactory create(AppModule component) {
    return new ActiveSessionFactory(component);
  }

  /**
   * Throws NullPointerException if the module returns null, so a caller never receives a null DAO
   * from here.
   */
  public static BusinessUnitClientDao provideActiveSession(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideBusinessUnitClientDao());
  }
}
