/*
 * Supplies BancoRepository by calling AppModule.provideBancoDAO with no other inputs; get
 * delegates to the static provideInstance, which throws NullPointerException if the module returns
 * null.
 */
package com.fenmelor.pic.di;

import app.cobranzas.BancoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BancoRepositoryFactory implements Factory<BancoRepository> {
  public final AppModule module;

  public BancoRepositoryFactory(AppModule module) {
    this.module = module;
  }

  public static BancoRepositoryFactory create(AppModule module) {
    return new BancoRepositoryFactory(module);
  }

  public static BancoRepository provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBancoDAO());
  }

  @Override
  public BancoRepository get() {
    return provideInstance(module);
  }
}
