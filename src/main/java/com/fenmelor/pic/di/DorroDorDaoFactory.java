package com.fenmelor.pic.di;

import app.dao.DorroDorDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for DorroDorDao. It takes no inputs other than the module.
 */
public final class DorroDorDaoFactory implements Factory<DorroDorDao> {
  public final AppModule component;

  public DorroDorDaoFactory(AppModule paramAppModule) {
    this.component = paramAppModule;
  }

  public static DorroDorDaoFactory create(AppModule paramAppModule) {
    return new DorroDorDaoFactory(paramAppModule);
  }

  /**
   * The DAO comes entirely from provideDorroDorDAO on the given module. Each call asks
   * the module again.
   */
  public static DorroDorDao provideInstance(AppModule paramAppModule) {
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideDorroDorDAO());
  }

  @Override
  public DorroDorDao get() {
    return provideInstance(this.component);
  }
}
