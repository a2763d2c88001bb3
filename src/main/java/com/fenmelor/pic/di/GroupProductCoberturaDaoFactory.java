package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.data.GroupProductCoberturaDao;

/**
 * Supplies a GroupProductCoberturaDao from provideGroupProductCoberturaDao. Each get() asks the
 * module again.
 */
public final class GroupProductCoberturaDaoFactory implements Factory<GroupProductCoberturaDao> {
  /**
   * The module is fixed at construction, and only it decides whether DAO instances are shared.
   */
  public final AppModule module;

  public GroupProductCoberturaDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GroupProductCoberturaDao get() {
    // Nothing is memoised here, so repeated calls may yield distinct DAO objects unless the module
    // itself reuses one.
    return provideGroupProductCoberturaDao(module);
  }

  public static GroupProductCoberturaDaoFactory create(AppModule module) {
    return new GroupProductCoberturaDaoFactory(module);
  }

  public static GroupProductCoberturaDao provideGroupProductCoberturaDao(AppModule instance) {
    // A null DAO from the module throws a NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupProductCoberturaDao());
  }
}
