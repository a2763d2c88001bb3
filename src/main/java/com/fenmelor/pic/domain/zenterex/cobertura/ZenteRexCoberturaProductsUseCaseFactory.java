/*
 * Builds a ZenteRexCoberturaProductsUseCase from eight repositories, mixing the cmqaxum2
 * group-product repositories, GroupProductIPClienteRepository and the focos repositories. The
 * constructor and create store the eight providers. get() resolves each one once, in field order,
 * and newInstance hands them to the use case constructor in that same order. All eight parameter
 * types are distinct, so a misplaced argument is a compile error rather than a silent swap. Every
 * get() builds a new use case, and a throwing provider stops resolution of the ones after it.
 */
package com.fenmelor.pic.domain.zenterex.cobertura;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.focos.repository.FocoSyncRepository;
import app.focos.repository.GroupProductFocoRepository;
import app.focos.repository.GroupProductIPClientFocoRepository;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductIPClienteRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;

public final class ZenteRexCoberturaProductsUseCaseFactory implements Factory<ZenteRexCoberturaProductsUseCase> {
  /**
   * Provides a GroupProductSourceRepository, argument one of eight.
   */
  public final Provider<GroupProductSourceRepository> groupProductRepositoryProvider;

  /**
   * Provides a GroupProductClientRepository, argument two.
   */
  public final Provider<GroupProductClientRepository> groupRepositoryProvider;

  /**
   * Provides a GroupProductCoberturaRepository, argument three; the AvanceCoberturas factories
   * take the same type as their second dependency.
   */
  public final Provider<GroupProductCoberturaRepository> salesRepositoryProvider;

  /**
   * Provides a GroupProductIPClienteRepository from the garnetor data package, argument four.
   */
  public final Provider<GroupProductIPClienteRepository> coverageProductRepositoryProvider;

  /**
   * Provides a GroupProductRepository, argument five.
   */
  public final Provider<GroupProductRepository> coverageRepositoryProvider;

  /**
   * Provides a GroupProductFocoRepository, argument six; this field and the next two take types
   * from the focos repository package.
   */
  public final Provider<GroupProductFocoRepository> focoRepositoryProvider;

  /**
   * Provides a GroupProductIPClientFocoRepository, argument seven.
   */
  public final Provider<GroupProductIPClientFocoRepository> pdvSalesRepositoryProvider;

  /**
   * Provides a FocoSyncRepository, the last argument, resolved after the other seven.
   */
  public final Provider<FocoSyncRepository> focoSyncRepositoryProvider;

  public ZenteRexCoberturaProductsUseCaseFactory(
      Provider<GroupProductSourceRepository> groupProductRepositoryProvider,
      Provider<GroupProductClientRepository> groupRepositoryProvider,
      Provider<GroupProductCoberturaRepository> salesRepositoryProvider,
      Provider<GroupProductIPClienteRepository> coverageProductRepositoryProvider,
      Provider<GroupProductRepository> coverageRepositoryProvider,
      Provider<GroupProductFocoRepository> focoRepositoryProvider,
      Provider<GroupProductIPClientFocoRepository> pdvSalesRepositoryProvider,
      Provider<FocoSyncRepository> focoSyncRepositoryProvider) {
    this.groupProductRepositoryProvider = groupProductRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.coverageProductRepositoryProvider = coverageProductRepositoryProvider;
    this.coverageRepositoryProvider = coverageRepositoryProvider;
    this.focoRepositoryProvider = focoRepositoryProvider;
    this.pdvSalesRepositoryProvider = pdvSalesRepositoryProvider;
    this.focoSyncRepositoryProvider = focoSyncRepositoryProvider;
  }

  @Override
  public ZenteRexCoberturaProductsUseCase get() {
    // Example: if focoRepositoryProvider throws, the first five providers have already run, the
    // last two never do, and no use case is built.
    return newInstance(groupProductRepositoryProvider.get(), groupRepositoryProvider.get(), salesRepositoryProvider.get(), coverageProductRepositoryProvider.get(), coverageRepositoryProvider.get(), focoRepositoryProvider.get(), pdvSalesRepositoryProvider.get(), focoSyncRepositoryProvider.get());
  }

  public static ZenteRexCoberturaProductsUseCaseFactory create(
      Provider<GroupProductSourceRepository> groupProductRepositoryProvider,
      Provider<GroupProductClientRepository> groupRepositoryProvider,
      Provider<GroupProductCoberturaRepository> salesRepositoryProvider,
      Provider<GroupProductIPClienteRepository> coverageProductRepositoryProvider,
      Provider<GroupProductRepository> coverageRepositoryProvider,
      Provider<GroupProductFocoRepository> focoRepositoryProvider,
      Provider<GroupProductIPClientFocoRepository> pdvSalesRepositoryProvider,
      Provider<FocoSyncRepository> focoSyncRepositoryProvider) {
    return new ZenteRexCoberturaProductsUseCaseFactory(groupProductRepositoryProvider, groupRepositoryProvider, salesRepositoryProvider, coverageProductRepositoryProvider, coverageRepositoryProvider, focoRepositoryProvider, pdvSalesRepositoryProvider, focoSyncRepositoryProvider);
  }

  public static ZenteRexCoberturaProductsUseCase newInstance(
      GroupProductSourceRepository groupProductRepository,
      GroupProductClientRepository groupRepository,
      GroupProductCoberturaRepository salesRepository,
      GroupProductIPClienteRepository coverageProductRepository,
      GroupProductRepository coverageRepository, GroupProductFocoRepository focoRepository,
      GroupProductIPClientFocoRepository pdvSalesRepository, FocoSyncRepository focoSyncRepository) {
    return new ZenteRexCoberturaProductsUseCase(groupProductRepository, groupRepository, salesRepository, coverageProductRepository, coverageRepository, focoRepository, pdvSalesRepository, focoSyncRepository);
  }
}
