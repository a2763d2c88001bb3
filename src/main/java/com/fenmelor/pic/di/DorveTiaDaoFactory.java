/*
 * Supplies DorveTiaDao to Dagger by calling AppModule.provideDorveTiaDao, which takes no other
 * dependencies.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dorvetia.DorveTiaDao;

/**
 * Dagger factory for DorveTiaDao. It holds only the module and caches no DAO.
 */
public final class DorveTiaDaoFactory implements Factory<DorveTiaDao> {
  public final AppModule component;

  public DorveTiaDaoFactory(AppModule component) {
    this.component = component;
  }

  public static DorveTiaDaoFactory create(AppModule component) {
    return new DorveTiaDaoFactory(component);
  }

  public static DorveTiaDao provide(AppModule component) {
    // A null return from the module fails here with a NullPointerException rather than reaching
    // the injected class.
    return Preconditions.checkNotNullFromProvides(component.provideDorveTiaDao());
   }

  @Override
  public DorveTiaDao get() {
    return provide(component);
  }
}
