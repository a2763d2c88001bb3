package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.data.GroupProductCoberturaDao;

/**
 * Supplies a GroupProductCoberturaDao from provideGroupProductCoberturaDao, despite the
 * preferences-style name. Each get() asks the module again.
 */
public final class PreferencesFactory2 implements Factory<GroupProductCoberturaDao> {
  public final AppModule module;

  public PreferencesFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupProductCoberturaDao get() {
    // Nothing is memoised here, so repeated calls may yield distinct DAO objects unless the module
    // itself reuses one.
    return providePreferences(module);
  }

  public static PreferencesFactory2 create(AppModule module) {
    return new PreferencesFactory2(module);
  }

  public static GroupProductCoberturaDao providePreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGroupProductCoberturaDao());
  }
}
