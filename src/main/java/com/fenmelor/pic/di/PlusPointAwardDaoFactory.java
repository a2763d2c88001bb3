/*
 * Supplies a PlusPointAwardDao by calling the module's provideAuxiliaryComponent, which takes no
 * arguments, so the module is the only dependency stored.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import rewards.PlusPointAwardDao;

public final class PlusPointAwardDaoFactory implements Factory<PlusPointAwardDao> {
  public final AppModule component;

  public PlusPointAwardDaoFactory(AppModule paramAppModule) {
    this.component = paramAppModule;
  }

  public static PlusPointAwardDaoFactory create(AppModule paramAppModule) {
    return new PlusPointAwardDaoFactory(paramAppModule);
  }

  public static PlusPointAwardDao provideInstance(AppModule paramAppModule) {
    // The module method name differs from the DAO type. The result is still checked for null, and
    // a null raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideAuxiliaryComponent());
  }

  @Override
  public PlusPointAwardDao get() {
    return provideInstance(this.component);
  }
}
