package com.fenmelor.pic.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pdvrepository.GroupProductCoberturaRepository2;
import app.garnetor.data.GroupProductIPClienteRepository2;
import pdvrepository.GroupProductRepository2;

/**
 * Builds the daily coverage use case from three repositories; the order of arguments must match
 * the use case constructor exactly.
 */
public final class AvanceCoberturasDailyUseCaseFactory implements Factory<AvanceCoberturasDailyUseCase> {
  public final Provider<GroupProductRepository2> coverageRepositoryProvider;

  public final Provider<GroupProductCoberturaRepository2> salesRepositoryProvider;

  public final Provider<GroupProductIPClienteRepository2> coverageProductRepositoryProvider;

  public AvanceCoberturasDailyUseCaseFactory(
      Provider<GroupProductRepository2> coverageRepositoryProvider,
      Provider<GroupProductCoberturaRepository2> salesRepositoryProvider,
      Provider<GroupProductIPClienteRepository2> coverageProductRepositoryProvider) {
    this.coverageRepositoryProvider = coverageRepositoryProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.coverageProductRepositoryProvider = coverageProductRepositoryProvider;
  }

  @Override
  public AvanceCoberturasDailyUseCase get() {
    // Providers are read in declaration order on every call, so each get() yields a new use case
    // unless the graph scopes it.
    return newInstance(coverageRepositoryProvider.get(), salesRepositoryProvider.get(), coverageProductRepositoryProvider.get());
  }

  public static AvanceCoberturasDailyUseCaseFactory create(
      Provider<GroupProductRepository2> coverageRepositoryProvider,
      Provider<GroupProductCoberturaRepository2> salesRepositoryProvider,
      Provider<GroupProductIPClienteRepository2> coverageProductRepositoryProvider) {
    return new AvanceCoberturasDailyUseCaseFactory(coverageRepositoryProvider, salesRepositoryProvider, coverageProductRepositoryProvider);
  }

  /**
   * The parameter names do not follow the repository types (salesRepository is a cobertura
   * repository); match by type when rewiring, not by name.
   */
  public static AvanceCoberturasDailyUseCase newInstance(
      GroupProductRepository2 coverageRepository,
      GroupProductCoberturaRepository2 salesRepository,
      GroupProductIPClienteRepository2 coverageProductRepository) {
    return new AvanceCoberturasDailyUseCase(coverageRepository, salesRepository, coverageProductRepository);
  }
}
