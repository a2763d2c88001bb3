/*
 * Builds a ZenteRexVolumenTotalMonthUseCase from a BusinessUnitClientRepository and a
 * BusinessUnitSourceClientRepository. get() resolves both providers, client repository first, and
 * newInstance passes them to the use case constructor, so each call returns a new use case. The
 * dependency list and order match ZenteRexVolumenByUNMonthUseCaseFactory.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository;

public final class ZenteRexVolumenTotalMonthUseCaseFactory implements Factory<ZenteRexVolumenTotalMonthUseCase> {
  public final Provider<BusinessUnitClientRepository> monthlyVolumeRepositoryProvider;

  /**
   * Provides a BusinessUnitSourceClientRepository, the second argument, resolved only after the
   * first provider returns.
   */
  public final Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider;

  public ZenteRexVolumenTotalMonthUseCaseFactory(
      Provider<BusinessUnitClientRepository> monthlyVolumeRepositoryProvider,
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider) {
    this.monthlyVolumeRepositoryProvider = monthlyVolumeRepositoryProvider;
    this.volumeRepositoryProvider = volumeRepositoryProvider;
  }

  @Override
  public ZenteRexVolumenTotalMonthUseCase get() {
    return newInstance(monthlyVolumeRepositoryProvider.get(), volumeRepositoryProvider.get());
  }

  public static ZenteRexVolumenTotalMonthUseCaseFactory create(
      Provider<BusinessUnitClientRepository> monthlyVolumeRepositoryProvider,
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider) {
    return new ZenteRexVolumenTotalMonthUseCaseFactory(monthlyVolumeRepositoryProvider, volumeRepositoryProvider);
  }

  public static ZenteRexVolumenTotalMonthUseCase newInstance(
      BusinessUnitClientRepository monthlyVolumeRepository,
      BusinessUnitSourceClientRepository volumeRepository) {
    return new ZenteRexVolumenTotalMonthUseCase(monthlyVolumeRepository, volumeRepository);
  }
}
