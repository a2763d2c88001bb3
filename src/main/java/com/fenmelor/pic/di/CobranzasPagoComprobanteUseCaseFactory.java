/*
 * Supplies a CobranzasPagoComprobanteUseCase by passing a BancoDao, a ReciboDao and a ValorDao,
 * each resolved from its provider, to AppModule.provideCobranzasPagoComprobanteUseCase. The static
 * provide method can be called without a factory and rejects a null result with
 * NullPointerException.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.CobranzasPagoComprobanteUseCase;
import app.data.dao.BancoDao;
import app.data.dao.ReciboDao;
import app.data.dao.ValorDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CobranzasPagoComprobanteUseCaseFactory implements Factory<CobranzasPagoComprobanteUseCase> {
  public final AppModule component;

  public final Provider<BancoDao> bancoDaoProvider;

  public final Provider<ReciboDao> reciboDaoProvider;

  public final Provider<ValorDao> valorDaoProvider;

  public CobranzasPagoComprobanteUseCaseFactory(AppModule component, Provider<BancoDao> bancoDaoProvider,
      Provider<ReciboDao> reciboDaoProvider, Provider<ValorDao> valorDaoProvider) {
    this.component = component;
    this.bancoDaoProvider = bancoDaoProvider;
    this.reciboDaoProvider = reciboDaoProvider;
    this.valorDaoProvider = valorDaoProvider;
  }

  @Override
  public CobranzasPagoComprobanteUseCase get() {
    // BancoDao, ReciboDao and ValorDao are requested in that order on every call; this factory
    // caches none of them.
    return provideCobranzasPagoComprobanteUseCase(component, bancoDaoProvider.get(), reciboDaoProvider.get(), valorDaoProvider.get());
  }

  public static CobranzasPagoComprobanteUseCaseFactory create(AppModule component,
      Provider<BancoDao> bancoDaoProvider, Provider<ReciboDao> reciboDaoProvider, Provider<ValorDao> valorDaoProvider) {
    return new CobranzasPagoComprobanteUseCaseFactory(component, bancoDaoProvider, reciboDaoProvider, valorDaoProvider);
  }

  public static CobranzasPagoComprobanteUseCase provideCobranzasPagoComprobanteUseCase(
      AppModule instance, BancoDao bancoDao, ReciboDao reciboDao, ValorDao valorDao) {
    // The three DAOs pass through unchanged; only the module's return value is checked.
    return Preconditions.checkNotNullFromProvides(instance.provideCobranzasPagoComprobanteUseCase(bancoDao, reciboDao, valorDao));
  }
}
