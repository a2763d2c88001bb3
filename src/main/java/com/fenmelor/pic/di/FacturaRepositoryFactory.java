/*
 * Provides the FacturaRepository from AppModule.provideFacturaRepository; get forwards to the
 * static provide method, which asks the module for the repository on each call and rejects a null
 * one.
 */
package com.fenmelor.pic.di;

import app.cobranzas.FacturaRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation factory for objects of type {@link FacturaRepository}.
 */
public final class FacturaRepositoryFactory implements Factory<FacturaRepository> {
  public final AppModule component;

  public FacturaRepositoryFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public FacturaRepository get() {
    return provideFacturaRepository(component);
  }

  public static FacturaRepositoryFactory create(AppModule component) {
    return new FacturaRepositoryFactory(component);
  }

  /**
   * A null from the module raises NullPointerException here instead of being returned.
   */
  public static FacturaRepository provideFacturaRepository(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideFacturaRepository());
  }
}
