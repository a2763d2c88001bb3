/*
 * Supplies a PerceptionArticleRepository from the no-argument
 * AppModule.providePerceptionArticleRepository. The module is the only stored state, and get()
 * delegates to the static provide method on every call.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.perception.PerceptionArticleRepository;

public final class PreferencesManagerFactory implements Factory<PerceptionArticleRepository> {
  public final AppModule component;

  public PreferencesManagerFactory(AppModule component) {
    this.component = component;
  }

  public static PreferencesManagerFactory create(AppModule component) {
    return new PreferencesManagerFactory(component);
  }

  public static PerceptionArticleRepository providePreferencesManager(AppModule component) {
    // A null from providePerceptionArticleRepository is rejected by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(component.providePerceptionArticleRepository());
  }

  @Override
  public PerceptionArticleRepository get() {
    // No result is kept, so each call reaches the module and its null check again.
    return providePreferencesManager(component);
  }
}
