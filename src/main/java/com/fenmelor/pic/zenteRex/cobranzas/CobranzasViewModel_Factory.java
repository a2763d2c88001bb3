/*
 * Supplies CobranzasViewModel instances for Dagger injection by holding one Provider for each
 * constructor dependency: six use cases, the session cache and the ReciboDao. get pulls a value
 * from every provider at call time and passes them through newInstance to the constructor, so each
 * call builds a new view model. create and the constructor only store the providers without
 * calling them, and newInstance builds the view model from ready values with no providers at all.
 */
package com.fenmelor.pic.zenteRex.cobranzas;

import com.fenmelor.pic.domain.CobranzasAnularCobranzasPDVUseCase;
import com.fenmelor.pic.domain.CobranzasEmpresaListUseCase;
import com.fenmelor.pic.domain.CobranzasFacturasPDVUseCase;
import com.fenmelor.pic.domain.CobranzasPagoComprobanteUseCase;
import com.fenmelor.pic.domain.CobranzasReciboUseCase;
import com.fenmelor.pic.domain.CobranzasRegistrarPagoUseCase;

import app.cache.SesionCache;
import app.data.dao.ReciboDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CobranzasViewModel_Factory implements Factory<CobranzasViewModel> {
  /**
   * Each field is final and set once in the constructor, in the same order as the view model's
   * constructor arguments.
   */
  public final Provider<CobranzasFacturasPDVUseCase> facturasPDVUseCaseProvider;

  public final Provider<CobranzasPagoComprobanteUseCase> pagoComprobanteUseCaseProvider;

  public final Provider<CobranzasRegistrarPagoUseCase> registrarPagoUseCaseProvider;

  public final Provider<CobranzasAnularCobranzasPDVUseCase> anularCobranzasPDVUseCaseProvider;

  public final Provider<CobranzasReciboUseCase> reciboUseCaseProvider;

  public final Provider<CobranzasEmpresaListUseCase> empresaListUseCaseProvider;

  public final Provider<SesionCache> sessionProvider;

  /**
   * Supplies the ReciboDao passed as the last constructor argument of the view model.
   */
  public final Provider<ReciboDao> resourceProvider;

  public CobranzasViewModel_Factory(
      Provider<CobranzasFacturasPDVUseCase> facturasPDVUseCaseProvider,
      Provider<CobranzasPagoComprobanteUseCase> pagoComprobanteUseCaseProvider,
      Provider<CobranzasRegistrarPagoUseCase> registrarPagoUseCaseProvider,
      Provider<CobranzasAnularCobranzasPDVUseCase> anularCobranzasPDVUseCaseProvider,
      Provider<CobranzasReciboUseCase> reciboUseCaseProvider,
      Provider<CobranzasEmpresaListUseCase> empresaListUseCaseProvider,
      Provider<SesionCache> sessionProvider, Provider<ReciboDao> resourceProvider) {
    // Providers are stored unchecked, so a null provider fails only when get calls it.
    this.facturasPDVUseCaseProvider = facturasPDVUseCaseProvider;
    this.pagoComprobanteUseCaseProvider = pagoComprobanteUseCaseProvider;
    this.registrarPagoUseCaseProvider = registrarPagoUseCaseProvider;
    this.anularCobranzasPDVUseCaseProvider = anularCobranzasPDVUseCaseProvider;
    this.reciboUseCaseProvider = reciboUseCaseProvider;
    this.empresaListUseCaseProvider = empresaListUseCaseProvider;
    this.sessionProvider = sessionProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CobranzasViewModel get() {
    // Providers are queried in constructor-parameter order; whether each returns a shared or a
    // fresh object is up to that provider, while the view model itself is new on every call.
    return newInstance(facturasPDVUseCaseProvider.get(), pagoComprobanteUseCaseProvider.get(), registrarPagoUseCaseProvider.get(), anularCobranzasPDVUseCaseProvider.get(), reciboUseCaseProvider.get(), empresaListUseCaseProvider.get(), sessionProvider.get(), resourceProvider.get());
  }

  public static CobranzasViewModel_Factory create(
      Provider<CobranzasFacturasPDVUseCase> facturasPDVUseCaseProvider,
      Provider<CobranzasPagoComprobanteUseCase> pagoComprobanteUseCaseProvider,
      Provider<CobranzasRegistrarPagoUseCase> registrarPagoUseCaseProvider,
      Provider<CobranzasAnularCobranzasPDVUseCase> anularCobranzasPDVUseCaseProvider,
      Provider<CobranzasReciboUseCase> reciboUseCaseProvider,
      Provider<CobranzasEmpresaListUseCase> empresaListUseCaseProvider,
      Provider<SesionCache> sessionProvider, Provider<ReciboDao> resourceProvider) {
    // Same as calling the constructor; no provider is queried until get runs.
    return new CobranzasViewModel_Factory(facturasPDVUseCaseProvider, pagoComprobanteUseCaseProvider, registrarPagoUseCaseProvider, anularCobranzasPDVUseCaseProvider, reciboUseCaseProvider, empresaListUseCaseProvider, sessionProvider, resourceProvider);
  }

  public static CobranzasViewModel newInstance(
      CobranzasFacturasPDVUseCase facturasPDVUseCase,
      CobranzasPagoComprobanteUseCase pagoComprobanteUseCase,
      CobranzasRegistrarPagoUseCase registrarPagoUseCase,
      CobranzasAnularCobranzasPDVUseCase anularCobranzasPDVUseCase,
      CobranzasReciboUseCase reciboUseCase, CobranzasEmpresaListUseCase empresaListUseCase,
      SesionCache session, ReciboDao reciboDao) {
    // Passes the eight values straight through in parameter order, with no checks of its own.
    return new CobranzasViewModel(facturasPDVUseCase, pagoComprobanteUseCase, registrarPagoUseCase, anularCobranzasPDVUseCase, reciboUseCase, empresaListUseCase, session, reciboDao);
  }
}
