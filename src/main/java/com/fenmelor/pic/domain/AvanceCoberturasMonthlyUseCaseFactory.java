package com.fenmelor.pic.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pdvrepository.GroupProductCoberturaRepository2;
import pdvrepository.GroupProductRepository2;

/**
 * Monthly counterpart of the daily coverage factory; it takes only the group product and cobertura
 * repositories.
 */
public final class AvanceCoberturasMonthlyUseCaseFactory implements Factory<AvanceCoberturasMonthlyUseCase> {
  public final Provider<GroupProductRepository2> coverageRepositoryProvider;

  public final Provider<GroupProductCoberturaRepository2> salesRepositoryProvider;

  public AvanceCoberturasMonthlyUseCaseFactory(
      Provider<GroupProductRepository2> coverageRepositoryProvider,
      Provider<GroupProductCoberturaRepository2> salesRepositoryProvider) {
    this.coverageRepositoryProvider = coverageRepositoryProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
  }

  @Override
  public AvanceCoberturasMonthlyUseCase get() {
    return newInstance(coverageRepositoryProvider.get(), salesRepositoryProvider.get());
  }

  public static AvanceCoberturasMonthlyUseCaseFactory create(
      Provider<GroupProductRepository2> coverageRepositoryProvider,
      Provider<GroupProductCoberturaRepository2> salesRepositoryProvider) {
    return new AvanceCoberturasMonthlyUseCaseFactory(coverageRepositoryProvider, salesRepositoryProvider);
  }

  /**
   * salesRepository here is a GroupProductCoberturaRepository2; swapping the two arguments would
   * not compile only because their types differ.
   */
  public static AvanceCoberturasMonthlyUseCase newInstance(
      GroupProductRepository2 coverageRepository,
      GroupProductCoberturaRepository2 salesRepository) {
    return new AvanceCoberturasMonthlyUseCase(coverageRepository, salesRepository);
  }
}
