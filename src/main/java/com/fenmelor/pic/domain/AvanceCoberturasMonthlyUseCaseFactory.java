/*
 * Builds an AvanceCoberturasMonthlyUseCase from a GroupProductRepository and a
 * GroupProductCoberturaRepository. These are the same first two dependencies the daily factory
 * takes, without the GroupProductIPClienteRepository. get() resolves both providers in declaration
 * order and passes them to newInstance, producing a new use case on every call.
 */
package com.fenmelor.pic.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
public final class AvanceCoberturasMonthlyUseCaseFactory implements Factory<AvanceCoberturasMonthlyUseCase> {
  public final Provider<GroupProductRepository> coverageRepositoryProvider;

  public final Provider<GroupProductCoberturaRepository> salesRepositoryProvider;

  public AvanceCoberturasMonthlyUseCaseFactory(
      Provider<GroupProductRepository> coverageRepositoryProvider,
      Provider<GroupProductCoberturaRepository> salesRepositoryProvider) {
    this.coverageRepositoryProvider = coverageRepositoryProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
  }

  @Override
  public AvanceCoberturasMonthlyUseCase get() {
    // Nothing is cached in this class, so two get() calls yield two separate use cases, and each
    // call runs both providers again.
    return newInstance(coverageRepositoryProvider.get(), salesRepositoryProvider.get());
  }

  public static AvanceCoberturasMonthlyUseCaseFactory create(
      Provider<GroupProductRepository> coverageRepositoryProvider,
      Provider<GroupProductCoberturaRepository> salesRepositoryProvider) {
    return new AvanceCoberturasMonthlyUseCaseFactory(coverageRepositoryProvider, salesRepositoryProvider);
  }

  /**
   * salesRepository here is a GroupProductCoberturaRepository; swapping the two arguments would
   * not compile only because their types differ.
   */
  public static AvanceCoberturasMonthlyUseCase newInstance(
      GroupProductRepository coverageRepository,
      GroupProductCoberturaRepository salesRepository) {
    return new AvanceCoberturasMonthlyUseCase(coverageRepository, salesRepository);
  }
}
