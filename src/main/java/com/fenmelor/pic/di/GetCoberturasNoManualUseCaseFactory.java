/*
 * Supplies GetCoberturasNoManualUseCase from four repositories: a GroupProductRepository (the same
 * type CoberturaRepositoryFactory supplies), a GroupProductCoberturaRepository, a
 * GroupProductIPClienteRepository and a ClientRepository. The constructor and create keep the
 * module and one Provider for each. get() resolves all four and passes them to the static provide
 * method, which calls AppModule.provideGetCoberturasNoManualUseCase. This class keeps no instance,
 * so each get() triggers a new module call.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.domain.GetCoberturasNoManualUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductIPClienteRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.repository.ClientRepository;

public final class GetCoberturasNoManualUseCaseFactory implements Factory<GetCoberturasNoManualUseCase> {
  public final AppModule component;

  public final Provider<GroupProductRepository> coberturaRepository;

  /**
   * GroupProductCoberturaRepository provider, whose instance is passed second.
   */
  public final Provider<GroupProductCoberturaRepository> coberturaFilter;

  /**
   * Provider of the GroupProductIPClienteRepository from the app.garnetor.data package, whose
   * instance is passed third.
   */
  public final Provider<GroupProductIPClienteRepository> coberturaSorter;

  /**
   * ClientRepository provider, whose instance is passed last.
   */
  public final Provider<ClientRepository> orderRepository;

  public GetCoberturasNoManualUseCaseFactory(AppModule component,
      Provider<GroupProductRepository> coberturaRepository,
      Provider<GroupProductCoberturaRepository> coberturaFilter,
      Provider<GroupProductIPClienteRepository> coberturaSorter,
      Provider<ClientRepository> orderRepository) {
    this.component = component;
    this.coberturaRepository = coberturaRepository;
    this.coberturaFilter = coberturaFilter;
    this.coberturaSorter = coberturaSorter;
    this.orderRepository = orderRepository;
  }

  public static GetCoberturasNoManualUseCaseFactory create(AppModule component,
      Provider<GroupProductRepository> coberturaRepository,
      Provider<GroupProductCoberturaRepository> coberturaFilter,
      Provider<GroupProductIPClienteRepository> coberturaSorter,
      Provider<ClientRepository> orderRepository) {
    return new GetCoberturasNoManualUseCaseFactory(component, coberturaRepository, coberturaFilter, coberturaSorter, orderRepository);
  }

  /**
   * The argument order must follow the module method: GroupProductRepository,
   * GroupProductCoberturaRepository, GroupProductIPClienteRepository, ClientRepository.
   */
  public static GetCoberturasNoManualUseCase provideGetCoberturasNoManualUseCase(AppModule component,
      GroupProductRepository coberturaRepository, GroupProductCoberturaRepository coberturaFilter,
      GroupProductIPClienteRepository coberturaSorter, ClientRepository orderRepository) {
    // A null from the module is rejected by Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(component.provideGetCoberturasNoManualUseCase(coberturaRepository, coberturaFilter, coberturaSorter, orderRepository));
  }

  @Override
  public GetCoberturasNoManualUseCase get() {
    // Providers are asked left to right. If coberturaRepository.get() throws, none of the other
    // three is resolved.
    return provideGetCoberturasNoManualUseCase(component, coberturaRepository.get(), coberturaFilter.get(), coberturaSorter.get(), orderRepository.get());
  }
}
