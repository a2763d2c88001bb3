/*
 * Supplies a PrefilterDao from the held AppModule's provideBbRepository, which takes no inputs.
 */
package com.fenmelor.pic.di;

import app.quarinia.PrefilterDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrefilterDaoProviderFactory implements Factory<PrefilterDao> {
  public final AppModule module;

  public PrefilterDaoProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PrefilterDao get() {
    // The module is asked again on every call; a null return makes
    // Preconditions.checkNotNullFromProvides throw.
    return providePrefilterDao(module);
  }

  public static PrefilterDaoProviderFactory create(AppModule module) {
    return new PrefilterDaoProviderFactory(module);
  }

  public static PrefilterDao providePrefilterDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBbRepository());
  }
}
