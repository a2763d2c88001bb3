/*
 * Builds a ZenteRexVolumenByUNSourcesUseCase from a GroupProductSourceEntityRepository and a
 * BusinessUnitSourceClientRepository. get() resolves the entity repository provider first, then
 * the volume one. newInstance passes them in that order to the use case constructor, building a
 * new instance per call. ZenteRexVolumenTotalSourcesUseCaseFactory takes the same two types in
 * reverse order, so the two do not match argument for argument.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceEntityRepository;

public final class ZenteRexVolumenByUNSourcesUseCaseFactory implements Factory<ZenteRexVolumenByUNSourcesUseCase> {
  public final Provider<GroupProductSourceEntityRepository> sourcesRepositoryProvider;

  public final Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider;

  public ZenteRexVolumenByUNSourcesUseCaseFactory(
      Provider<GroupProductSourceEntityRepository> sourcesRepositoryProvider,
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider) {
    this.sourcesRepositoryProvider = sourcesRepositoryProvider;
    this.volumeRepositoryProvider = volumeRepositoryProvider;
  }

  @Override
  public ZenteRexVolumenByUNSourcesUseCase get() {
    return newInstance(sourcesRepositoryProvider.get(), volumeRepositoryProvider.get());
  }

  public static ZenteRexVolumenByUNSourcesUseCaseFactory create(
      Provider<GroupProductSourceEntityRepository> sourcesRepositoryProvider,
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider) {
    return new ZenteRexVolumenByUNSourcesUseCaseFactory(sourcesRepositoryProvider, volumeRepositoryProvider);
  }

  /**
   * Lets a caller holding both repositories construct the use case without going through the
   * providers.
   */
  public static ZenteRexVolumenByUNSourcesUseCase newInstance(
      GroupProductSourceEntityRepository sourcesRepository,
      BusinessUnitSourceClientRepository volumeRepository) {
    return new ZenteRexVolumenByUNSourcesUseCase(sourcesRepository, volumeRepository);
  }
}
