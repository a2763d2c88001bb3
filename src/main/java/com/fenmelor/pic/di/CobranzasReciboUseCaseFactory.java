/*
 * Supplies CobranzasReciboUseCase: get() resolves a ReciboDao and hands it with the held AppModule
 * to the static proxy, which calls provideCobranzasReciboUseCase. The DAO is the only dependency,
 * and a new module call happens on every get(), since this class keeps no result.
 */
package com.fenmelor.pic.di;

import app.data.dao.ReciboDao;
import com.fenmelor.pic.domain.CobranzasReciboUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CobranzasReciboUseCaseFactory implements Factory<CobranzasReciboUseCase> {
   public final AppModule component;

   public final Provider<ReciboDao> reciboDaoProvider;

  public CobranzasReciboUseCaseFactory(AppModule component,
      Provider<ReciboDao> reciboDaoProvider) {
    this.component = component;
    this.reciboDaoProvider = reciboDaoProvider;
  }

  @Override
  public CobranzasReciboUseCase get() {
    // A null ReciboDao from the provider is passed on unchecked; only the module's return value is
    // null-checked.
    return proxyProvideCobranzasReciboUseCase(component, reciboDaoProvider.get());
  }

  public static CobranzasReciboUseCaseFactory create(AppModule component,
      Provider<ReciboDao> reciboDaoProvider) {
    return new CobranzasReciboUseCaseFactory(component, reciboDaoProvider);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNullFromProvides.
   */
  public static CobranzasReciboUseCase proxyProvideCobranzasReciboUseCase(AppModule instance,
      ReciboDao reciboDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideCobranzasReciboUseCase(reciboDao));
  }
}
