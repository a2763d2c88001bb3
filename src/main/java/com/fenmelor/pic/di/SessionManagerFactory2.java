package com.fenmelor.pic.di;

import app.cache.SesionCache;

/**
 * Returns the SesionCache exposed by the component. It takes no dependencies, so any sharing is
 * decided inside provideSesionCache.
 */
public final class SessionManagerFactory2 implements dagger.internal.Factory<SesionCache> {
  public final AppComponent component;

  public SessionManagerFactory2(AppComponent component) {
    this.component = component;
  }

  public static SessionManagerFactory2 create(AppComponent component) {
    return new SessionManagerFactory2(component);
  }

  public static SesionCache newInstance(AppComponent component) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideSesionCache());
  }

  /**
   * Asks the component again on every call.
   */
  @Override
  public SesionCache get() {
    return newInstance(component);
  }
}
