package com.fenmelor.pic.di;

import app.data.focos.FocoRepository2;

/**
 * Supplies a FocoRepository2 taken from the component.
 */
public final class FocoRepository2Factory implements dagger.internal.Factory<FocoRepository2> {
  public final AppComponent component;

  public FocoRepository2Factory(AppComponent component) {
    this.component = component;
  }

  public static FocoRepository2Factory create(AppComponent component) {
    return new FocoRepository2Factory(component);
  }

  public static FocoRepository2 newInstance(AppComponent component) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideFocoRepository2());
  }

  /**
   * Delegates to provideFocoRepository2 on each call.
   */
  @Override
  public FocoRepository2 get() {
    return newInstance(component);
  }
}
