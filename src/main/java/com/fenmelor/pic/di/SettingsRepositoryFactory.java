/*
 * Supplies a SettingsRepository from the no-argument AppModule.provideSettingsRepository. The
 * stored module is the only state, and each get() calls it through the static provide method.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.stock.SettingsRepository;

public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
  public final AppModule component;

  public SettingsRepositoryFactory(AppModule component) {
    this.component = component;
  }

  public static SettingsRepositoryFactory create(AppModule component) {
    return new SettingsRepositoryFactory(component);
  }

  public static SettingsRepository provideSettingsRepository(AppModule component) {
    // Preconditions.checkNotNullFromProvides rejects a null from provideSettingsRepository.
    return Preconditions.checkNotNullFromProvides(component.provideSettingsRepository());
  }

  @Override
  public SettingsRepository get() {
    // No instance is kept here, so every call reaches the module.
    return provideSettingsRepository(component);
  }
}
