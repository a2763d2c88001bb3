/*
 * Supplies the CalreTixDao from AppModule.provideCalreTixDao with no other inputs;
 * PlusServiceDependentFactory takes this same type through a provider.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for app.calretix.CalreTixDao, despite the generic class name.
 */
public final class ProviderFactory implements Factory<app.calretix.CalreTixDao> {
  public final AppModule component;

  public ProviderFactory(AppModule component) {
    this.component = component;
  }

  public static ProviderFactory create(AppModule component) {
    return new ProviderFactory(component);
  }

  public static app.calretix.CalreTixDao provide(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideCalreTixDao());
   }

  @Override
  public app.calretix.CalreTixDao get() {
    // Each call runs the module method again, and a null result fails with a NullPointerException.
    return provide( component);
  }
}
