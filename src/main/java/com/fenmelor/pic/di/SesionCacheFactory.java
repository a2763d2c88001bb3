/*
 * Exposes the component's no-argument provideSesionCache as a Dagger Factory of SesionCache.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;

public final class SesionCacheFactory implements dagger.internal.Factory<SesionCache> {
  public final AppComponent component;

  public SesionCacheFactory(AppComponent component) {
    this.component = component;
  }

  public static SesionCacheFactory create(AppComponent component) {
    return new SesionCacheFactory(component);
  }

  public static SesionCache newInstance(AppComponent component) {
    // Throws NullPointerException if provideSesionCache returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideSesionCache());
  }

  @Override
  public SesionCache get() {
    // Asks the component on every call; no copy is kept in this factory.
    return newInstance(component);
  }
}
