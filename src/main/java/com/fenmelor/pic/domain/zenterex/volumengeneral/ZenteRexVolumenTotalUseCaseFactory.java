/*
 * Builds a ZenteRexVolumenTotalUseCase from one BusinessUnitSourceClientRepository, resolving the
 * stored provider on each get() and constructing a new use case through newInstance.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository;

public final class ZenteRexVolumenTotalUseCaseFactory implements Factory<ZenteRexVolumenTotalUseCase> {
  public final Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider;

  public ZenteRexVolumenTotalUseCaseFactory(
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider) {
    this.volumeRepositoryProvider = volumeRepositoryProvider;
  }

  @Override
  public ZenteRexVolumenTotalUseCase get() {
    // A new use case is built per call; if the provider hands back a shared repository, all such
    // use cases share it.
    return newInstance(volumeRepositoryProvider.get());
  }

  public static ZenteRexVolumenTotalUseCaseFactory create(
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider) {
    return new ZenteRexVolumenTotalUseCaseFactory(volumeRepositoryProvider);
  }

  public static ZenteRexVolumenTotalUseCase newInstance(
      BusinessUnitSourceClientRepository volumeRepository) {
    return new ZenteRexVolumenTotalUseCase(volumeRepository);
  }
}
