/*
 * Builds a ZenteRexVolumenByUNAndGroupProductUseCase from a GroupProductSourceRepository and a
 * GroupProductClientRepository. The two providers are stored unresolved. get() calls each once,
 * source repository first, and newInstance forwards the results to the use case constructor in
 * that order, so every get() returns a new use case.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;

public final class ZenteRexVolumenByUNAndGroupProductUseCaseFactory implements Factory<ZenteRexVolumenByUNAndGroupProductUseCase> {
  public final Provider<GroupProductSourceRepository> groupProductRepositoryProvider;

  public final Provider<GroupProductClientRepository> groupRepositoryProvider;

  public ZenteRexVolumenByUNAndGroupProductUseCaseFactory(
      Provider<GroupProductSourceRepository> groupProductRepositoryProvider,
      Provider<GroupProductClientRepository> groupRepositoryProvider) {
    this.groupProductRepositoryProvider = groupProductRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public ZenteRexVolumenByUNAndGroupProductUseCase get() {
    return newInstance(groupProductRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static ZenteRexVolumenByUNAndGroupProductUseCaseFactory create(
      Provider<GroupProductSourceRepository> groupProductRepositoryProvider,
      Provider<GroupProductClientRepository> groupRepositoryProvider) {
    return new ZenteRexVolumenByUNAndGroupProductUseCaseFactory(groupProductRepositoryProvider, groupRepositoryProvider);
  }

  /**
   * Lets a caller that already holds both repositories build the use case directly; the Month
   * factory exposes the same signature.
   */
  public static ZenteRexVolumenByUNAndGroupProductUseCase newInstance(
      GroupProductSourceRepository groupProductRepository,
      GroupProductClientRepository groupRepository) {
    return new ZenteRexVolumenByUNAndGroupProductUseCase(groupProductRepository, groupRepository);
  }
}
