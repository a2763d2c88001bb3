package com.fenmelor.pic.di;

import calretix.CalreTixDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CalreTixDao, despite the generic class name.
 */
public final class ProviderFactory implements Factory<CalreTixDao> {
  public final AppModule component;

  public ProviderFactory(AppModule component) {
    this.component = component;
  }

  public static ProviderFactory create(AppModule component) {
    return new ProviderFactory(component);
  }

  /**
   * Static builder that generated components can call without a factory instance.
   */
  public static CalreTixDao provide(AppModule component) {
    return Preconditions.checkNotNullFromProvides(component.provideCalreTixDao());
   }

  @Override
  public CalreTixDao get() {
    return provide( component);
  }
}
