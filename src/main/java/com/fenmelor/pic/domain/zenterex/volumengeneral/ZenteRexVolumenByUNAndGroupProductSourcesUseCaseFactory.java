/*
 * Builds a ZenteRexVolumenByUNAndGroupProductSourcesUseCase from a GroupProductSourceRepository
 * and a GroupProductSourceEntityRepository. get() resolves the two providers in that order, and
 * newInstance passes them to the use case constructor, creating a new instance on every call. It
 * shares the first dependency with the by-UN-and-group-product factories but takes the entity
 * repository in place of the client repository.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceEntityRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;

public final class ZenteRexVolumenByUNAndGroupProductSourcesUseCaseFactory implements Factory<ZenteRexVolumenByUNAndGroupProductSourcesUseCase> {
  public final Provider<GroupProductSourceRepository> groupProductRepositoryProvider;

  /**
   * Provides a GroupProductSourceEntityRepository, the second argument. The two types differ, so
   * the arguments cannot be swapped without a compile error.
   */
  public final Provider<GroupProductSourceEntityRepository> sourcesRepositoryProvider;

  public ZenteRexVolumenByUNAndGroupProductSourcesUseCaseFactory(
      Provider<GroupProductSourceRepository> groupProductRepositoryProvider,
      Provider<GroupProductSourceEntityRepository> sourcesRepositoryProvider) {
    this.groupProductRepositoryProvider = groupProductRepositoryProvider;
    this.sourcesRepositoryProvider = sourcesRepositoryProvider;
  }

  @Override
  public ZenteRexVolumenByUNAndGroupProductSourcesUseCase get() {
    return newInstance(groupProductRepositoryProvider.get(), sourcesRepositoryProvider.get());
  }

  public static ZenteRexVolumenByUNAndGroupProductSourcesUseCaseFactory create(
      Provider<GroupProductSourceRepository> groupProductRepositoryProvider,
      Provider<GroupProductSourceEntityRepository> sourcesRepositoryProvider) {
    return new ZenteRexVolumenByUNAndGroupProductSourcesUseCaseFactory(groupProductRepositoryProvider, sourcesRepositoryProvider);
  }

  public static ZenteRexVolumenByUNAndGroupProductSourcesUseCase newInstance(
      GroupProductSourceRepository groupProductRepository,
      GroupProductSourceEntityRepository sourcesRepository) {
    return new ZenteRexVolumenByUNAndGroupProductSourcesUseCase(groupProductRepository, sourcesRepository);
  }
}
