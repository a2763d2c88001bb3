package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.perception.PerceptionRepository2;

/**
 * Returns the PerceptionRepository2 from AppModule, whatever the class name says.
 */
public final class SessionManagerFactory implements Factory<PerceptionRepository2> {
  public final AppModule component;

  public SessionManagerFactory(AppModule component) {
    this.component = component;
  }

  public static SessionManagerFactory create(AppModule component) {
    return new SessionManagerFactory(component);
  }

  public static PerceptionRepository2 provideSessionManager(AppModule component) {
    // Preconditions.checkNotNullFromProvides rejects a null from providePerceptionRepository.
    return Preconditions.checkNotNullFromProvides(component.providePerceptionRepository());
  }

  @Override
  public PerceptionRepository2 get() {
    return provideSessionManager(component);
  }
}
