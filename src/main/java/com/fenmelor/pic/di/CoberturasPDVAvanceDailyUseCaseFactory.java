/*
 * Supplies a CoberturasPDVAvanceDailyUseCase assembled by AppModule from four data sources:
 * GroupProductRepository, GroupProductIPClienteRepository, ClientRepository and
 * GroupProductCoberturaRepository. The factory holds the module plus one provider per source. get
 * draws each source from its provider in parameter order and passes them, with the module, to the
 * static provide method. That static method calls the module and throws NullPointerException if
 * the module returns null, so get never yields null.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.CoberturasPDVAvanceDailyUseCase;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductIPClienteRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.repository.ClientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoberturasPDVAvanceDailyUseCaseFactory implements Factory<CoberturasPDVAvanceDailyUseCase> {
  /**
   * Module whose instance method provideCoberturasPDVAvanceDailyUseCase builds the result.
   */
  public final AppModule component;

  public final Provider<GroupProductRepository> groupProductRepositoryProvider;

  public final Provider<GroupProductIPClienteRepository> groupProductIPClienteRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<GroupProductCoberturaRepository> groupProductCoberturaRepositoryProvider;

  public CoberturasPDVAvanceDailyUseCaseFactory(AppModule component,
      Provider<GroupProductRepository> groupProductRepositoryProvider,
      Provider<GroupProductIPClienteRepository> groupProductIPClienteRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GroupProductCoberturaRepository> groupProductCoberturaRepositoryProvider) {
    this.component = component;
    this.groupProductRepositoryProvider = groupProductRepositoryProvider;
    this.groupProductIPClienteRepositoryProvider = groupProductIPClienteRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.groupProductCoberturaRepositoryProvider = groupProductCoberturaRepositoryProvider;
  }

  @Override
  public CoberturasPDVAvanceDailyUseCase get() {
    // All four providers are queried on each call, left to right; a provider that throws aborts
    // the call before the module is reached.
    return provideCoberturasPDVAvanceDailyUseCase(component, groupProductRepositoryProvider.get(), groupProductIPClienteRepositoryProvider.get(), clientRepositoryProvider.get(), groupProductCoberturaRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get runs.
   */
  public static CoberturasPDVAvanceDailyUseCaseFactory create(AppModule component,
      Provider<GroupProductRepository> groupProductRepositoryProvider,
      Provider<GroupProductIPClienteRepository> groupProductIPClienteRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GroupProductCoberturaRepository> groupProductCoberturaRepositoryProvider) {
    return new CoberturasPDVAvanceDailyUseCaseFactory(component, groupProductRepositoryProvider, groupProductIPClienteRepositoryProvider, clientRepositoryProvider, groupProductCoberturaRepositoryProvider);
  }

  public static CoberturasPDVAvanceDailyUseCase provideCoberturasPDVAvanceDailyUseCase(
      AppModule instance, GroupProductRepository groupProductRepository,
      GroupProductIPClienteRepository groupProductIPClienteRepository,
      ClientRepository clientRepository,
      GroupProductCoberturaRepository groupProductCoberturaRepository) {
    // Argument order follows the module method's parameters: GroupProductRepository,
    // GroupProductIPClienteRepository, ClientRepository, then GroupProductCoberturaRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideCoberturasPDVAvanceDailyUseCase(groupProductRepository, groupProductIPClienteRepository, clientRepository, groupProductCoberturaRepository));
  }
}
