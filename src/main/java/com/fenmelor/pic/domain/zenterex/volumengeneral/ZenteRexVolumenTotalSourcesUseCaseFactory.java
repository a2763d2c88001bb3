/*
 * Builds a ZenteRexVolumenTotalSourcesUseCase from a BusinessUnitSourceClientRepository and a
 * GroupProductSourceEntityRepository. get() resolves the volume provider first and the sources
 * provider second. newInstance forwards both in that order to the use case constructor, creating a
 * new instance per call. The order is the reverse of ZenteRexVolumenByUNSourcesUseCaseFactory;
 * because the types differ, mixing them up fails at compile time.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceEntityRepository;

public final class ZenteRexVolumenTotalSourcesUseCaseFactory implements Factory<ZenteRexVolumenTotalSourcesUseCase> {
  public final Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider;

  public final Provider<GroupProductSourceEntityRepository> sourcesRepositoryProvider;

  public ZenteRexVolumenTotalSourcesUseCaseFactory(
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider,
      Provider<GroupProductSourceEntityRepository> sourcesRepositoryProvider) {
    this.volumeRepositoryProvider = volumeRepositoryProvider;
    this.sourcesRepositoryProvider = sourcesRepositoryProvider;
  }

  @Override
  public ZenteRexVolumenTotalSourcesUseCase get() {
    return newInstance(volumeRepositoryProvider.get(), sourcesRepositoryProvider.get());
  }

  public static ZenteRexVolumenTotalSourcesUseCaseFactory create(
      Provider<BusinessUnitSourceClientRepository> volumeRepositoryProvider,
      Provider<GroupProductSourceEntityRepository> sourcesRepositoryProvider) {
    return new ZenteRexVolumenTotalSourcesUseCaseFactory(volumeRepositoryProvider, sourcesRepositoryProvider);
  }

  /**
   * Lets a caller holding both repositories build the use case directly.
   */
  public static ZenteRexVolumenTotalSourcesUseCase newInstance(
      BusinessUnitSourceClientRepository volumeRepository,
      GroupProductSourceEntityRepository sourcesRepository) {
    return new ZenteRexVolumenTotalSourcesUseCase(volumeRepository, sourcesRepository);
  }
}
