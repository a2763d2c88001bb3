/*
 * Builds a ZenteRexVolumenByUNUseCase from one BusinessUnitSourceClientRepository, resolving the
 * stored provider on each get() and constructing a new use case through newInstance.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository;

public final class ZenteRexVolumenByUNUseCaseFactory implements Factory<ZenteRexVolumenByUNUseCase> {
  /**
   * Resolved on every get(). The factory keeps no repository of its own, so whether repositories
   * are shared rests with this provider.
   */
  public final Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider;

  public ZenteRexVolumenByUNUseCaseFactory(
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider) {
    this.volumeRepositoryProvider = volumeRepositoryProvider;
  }

  @Override
  public ZenteRexVolumenByUNUseCase get() {
    return newInstance(volumeRepositoryProvider.get());
  }

  public static ZenteRexVolumenByUNUseCaseFactory create(
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider) {
    return new ZenteRexVolumenByUNUseCaseFactory(volumeRepositoryProvider);
  }

  public static ZenteRexVolumenByUNUseCase newInstance(
      BusinessUnitSourceClientRepository volumeRepository) {
    return new ZenteRexVolumenByUNUseCase(volumeRepository);
  }
}
