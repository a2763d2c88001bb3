/*
 * Exposes the component's no-argument provideFocoRepository2 as a Dagger Factory of
 * FocoRepository, with no dependencies to resolve.
 */
package com.fenmelor.pic.di;

import app.data.focos.FocoRepository;

/**
 * Supplies a FocoRepository taken from the component.
 */
public final class FocoRepository2Factory implements dagger.internal.Factory<FocoRepository> {
  public final AppComponent component;

  public FocoRepository2Factory(AppComponent component) {
    this.component = component;
  }

  public static FocoRepository2Factory create(AppComponent component) {
    return new FocoRepository2Factory(component);
  }

  public static FocoRepository newInstance(AppComponent component) {
    // A null from provideFocoRepository2 raises NullPointerException here instead of being
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideFocoRepository2());
  }

  @Override
  public FocoRepository get() {
    // Delegates straight to newInstance, so both entry points share the same null check.
    return newInstance(component);
  }
}
