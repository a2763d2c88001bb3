/*
 * Builds an AvanceCoberturasDailyUseCase from three repository providers. The constructor and
 * create store the providers. Each get() resolves every provider once and hands the results to
 * newInstance, which calls the use case constructor. Because newInstance uses new, every get()
 * returns a distinct use case, even when the providers return shared repositories.
 */
package com.fenmelor.pic.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductIPClienteRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
public final class AvanceCoberturasDailyUseCaseFactory implements Factory<AvanceCoberturasDailyUseCase> {
  /**
   * Supplies a GroupProductRepository, the first constructor argument.
   */
  public final Provider<GroupProductRepository> coverageRepositoryProvider;

  public final Provider<GroupProductCoberturaRepository> salesRepositoryProvider;

  public final Provider<GroupProductIPClienteRepository> coverageProductRepositoryProvider;

  public AvanceCoberturasDailyUseCaseFactory(
      Provider<GroupProductRepository> coverageRepositoryProvider,
      Provider<GroupProductCoberturaRepository> salesRepositoryProvider,
      Provider<GroupProductIPClienteRepository> coverageProductRepositoryProvider) {
    this.coverageRepositoryProvider = coverageRepositoryProvider;
    this.salesRepositoryProvider = salesRepositoryProvider;
    this.coverageProductRepositoryProvider = coverageProductRepositoryProvider;
  }

  @Override
  public AvanceCoberturasDailyUseCase get() {
    // Provider order here must match the constructor order in newInstance. Each parameter type
    // differs, so a swap fails to compile rather than silently misrouting a repository.
    return newInstance(coverageRepositoryProvider.get(), salesRepositoryProvider.get(), coverageProductRepositoryProvider.get());
  }

  public static AvanceCoberturasDailyUseCaseFactory create(
      Provider<GroupProductRepository> coverageRepositoryProvider,
      Provider<GroupProductCoberturaRepository> salesRepositoryProvider,
      Provider<GroupProductIPClienteRepository> coverageProductRepositoryProvider) {
    return new AvanceCoberturasDailyUseCaseFactory(coverageRepositoryProvider, salesRepositoryProvider, coverageProductRepositoryProvider);
  }

  public static AvanceCoberturasDailyUseCase newInstance(
      GroupProductRepository coverageRepository,
      GroupProductCoberturaRepository salesRepository,
      GroupProductIPClienteRepository coverageProductRepository) {
    return new AvanceCoberturasDailyUseCase(coverageRepository, salesRepository, coverageProductRepository);
  }
}
