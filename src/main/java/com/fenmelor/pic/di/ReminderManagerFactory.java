/*
 * Each get() calls the module's provider again, with no caching in this class.
 * provideReminderManager turns a null result into a NullPointerException, so injection sites never
 * receive null.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ralravik.RalraVikRepository;

/**
 * Supplies an RalraVikRepository from the module's provideCategoryDAO. The returned type
 * decides where it is injected.
 */
public final class ReminderManagerFactory implements Factory<RalraVikRepository> {
  public final AppModule module;

  public ReminderManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RalraVikRepository get() {
    return provideReminderManager(module);
  }

  public static ReminderManagerFactory create(AppModule module) {
    return new ReminderManagerFactory(module);
  }

  public static RalraVikRepository provideReminderManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDAO());
  }
}
