/*
 * Builds a ZenteRexVolumenByUNMonthUseCase from a BusinessUnitClientRepository and a
 * BusinessUnitSourceClientRepository. get() resolves both providers, client repository first, and
 * newInstance passes them to the use case constructor, producing a new instance per call.
 * ZenteRexVolumenTotalMonthUseCaseFactory takes the same two types in the same order.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository;

public final class ZenteRexVolumenByUNMonthUseCaseFactory implements Factory<ZenteRexVolumenByUNMonthUseCase> {
  /**
   * Provides a BusinessUnitClientRepository, the first constructor argument.
   */
  public final Provider<BusinessUnitClientRepository> monthlyVolumeRepositoryProvider;

  public final Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider;

  public ZenteRexVolumenByUNMonthUseCaseFactory(
      Provider<BusinessUnitClientRepository> monthlyVolumeRepositoryProvider,
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider) {
    this.monthlyVolumeRepositoryProvider = monthlyVolumeRepositoryProvider;
    this.volumeRepositoryProvider = volumeRepositoryProvider;
  }

  @Override
  public ZenteRexVolumenByUNMonthUseCase get() {
    // Nothing is cached here; both providers run again on each get().
    return newInstance(monthlyVolumeRepositoryProvider.get(), volumeRepositoryProvider.get());
  }

  public static ZenteRexVolumenByUNMonthUseCaseFactory create(
      Provider<BusinessUnitClientRepository> monthlyVolumeRepositoryProvider,
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider) {
    return new ZenteRexVolumenByUNMonthUseCaseFactory(monthlyVolumeRepositoryProvider, volumeRepositoryProvider);
  }

  public static ZenteRexVolumenByUNMonthUseCase newInstance(
      BusinessUnitClientRepository monthlyVolumeRepository,
      BusinessUnitSourceClientRepository volumeRepository) {
    return new ZenteRexVolumenByUNMonthUseCase(monthlyVolumeRepository, volumeRepository);
  }
}
