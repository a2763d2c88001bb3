/*
 * Supplies a CoberturasPDVAvanceMonthlyUseCase built by AppModule from a GroupProductRepository, a
 * GroupProductIPClienteRepository and a ClientRepository. get pulls each dependency from its
 * provider in that order and hands them to the static provide method. That method calls the module
 * and throws NullPointerException if the module returns null.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.CoberturasPDVAvanceMonthlyUseCase;
import app.garnetor.data.GroupProductIPClienteRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.repository.ClientRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoberturasPDVAvanceMonthlyUseCaseFactory implements Factory<CoberturasPDVAvanceMonthlyUseCase> {
  /**
   * Module instance used for every build; the factory never replaces it.
   */
  public final AppModule component;

  public final Provider<GroupProductRepository> groupProductRepositoryProvider;

  public final Provider<GroupProductIPClienteRepository> groupProductIPClienteRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public CoberturasPDVAvanceMonthlyUseCaseFactory(AppModule component,
      Provider<GroupProductRepository> groupProductRepositoryProvider,
      Provider<GroupProductIPClienteRepository> groupProductIPClienteRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.component = component;
    this.groupProductRepositoryProvider = groupProductRepositoryProvider;
    this.groupProductIPClienteRepositoryProvider = groupProductIPClienteRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public CoberturasPDVAvanceMonthlyUseCase get() {
    // Three providers are read per call, left to right, and each read happens again on the next
    // call.
    return provideCoberturasPDVAvanceMonthlyUseCase(component, groupProductRepositoryProvider.get(), groupProductIPClienteRepositoryProvider.get(), clientRepositoryProvider.get());
  }

  /**
   * Stores the providers without resolving them, so dependencies are looked up only when get runs.
   */
  public static CoberturasPDVAvanceMonthlyUseCaseFactory create(AppModule component,
      Provider<GroupProductRepository> groupProductRepositoryProvider,
      Provider<GroupProductIPClienteRepository> groupProductIPClienteRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new CoberturasPDVAvanceMonthlyUseCaseFactory(component, groupProductRepositoryProvider, groupProductIPClienteRepositoryProvider, clientRepositoryProvider);
  }

  public static CoberturasPDVAvanceMonthlyUseCase provideCoberturasPDVAvanceMonthlyUseCase(
      AppModule instance, GroupProductRepository groupProductRepository,
      GroupProductIPClienteRepository groupProductIPClienteRepository,
      ClientRepository clientRepository) {
    // A null from the module surfaces here as NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCoberturasPDVAvanceMonthlyUseCase(groupProductRepository, groupProductIPClienteRepository, clientRepository));
  }
}
