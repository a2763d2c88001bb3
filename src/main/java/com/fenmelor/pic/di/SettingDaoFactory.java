/*
 * Supplies the SettingDao returned by AppModule.provideSettingDao and needs nothing but the
 * module.
 */
package com.fenmelor.pic.di;

import app.dao.SettingDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingDaoFactory implements Factory<SettingDao> {
  public final AppModule component;

  public SettingDaoFactory(AppModule component) {
    this.component = component;
  }

  @Override
  public SettingDao get() {
    // Each call reaches the module again; reuse across calls depends on the module or on a scope.
    return provideSettingDao(component);
  }

  public static SettingDaoFactory create(AppModule component) {
    return new SettingDaoFactory(component);
  }

  public static SettingDao provideSettingDao(AppModule instance) {
    // A null DAO throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingDao());
  }
}
