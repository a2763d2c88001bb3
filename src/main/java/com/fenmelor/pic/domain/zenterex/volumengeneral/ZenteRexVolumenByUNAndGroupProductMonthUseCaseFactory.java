/*
 * Builds a ZenteRexVolumenByUNAndGroupProductMonthUseCase from a GroupProductSourceRepository and
 * a GroupProductClientRepository. get() resolves both providers, source repository first.
 * newInstance then passes them to the use case constructor, yielding a new instance per call.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;

public final class ZenteRexVolumenByUNAndGroupProductMonthUseCaseFactory implements Factory<ZenteRexVolumenByUNAndGroupProductMonthUseCase> {
  /**
   * Provides the GroupProductSourceRepository, the first constructor argument.
   */
  public final Provider<GroupProductSourceRepository> groupProductRepositoryProvider;

  public final Provider<GroupProductClientRepository> groupRepositoryProvider;

  public ZenteRexVolumenByUNAndGroupProductMonthUseCaseFactory(
      Provider<GroupProductSourceRepository> groupProductRepositoryProvider,
      Provider<GroupProductClientRepository> groupRepositoryProvider) {
    this.groupProductRepositoryProvider = groupProductRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public ZenteRexVolumenByUNAndGroupProductMonthUseCase get() {
    // Both providers are called on every get(). Nothing is cached, so repeated calls produce
    // separate use cases.
    return newInstance(groupProductRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static ZenteRexVolumenByUNAndGroupProductMonthUseCaseFactory create(
      Provider<GroupProductSourceRepository> groupProductRepositoryProvider,
      Provider<GroupProductClientRepository> groupRepositoryProvider) {
    return new ZenteRexVolumenByUNAndGroupProductMonthUseCaseFactory(groupProductRepositoryProvider, groupRepositoryProvider);
  }

  /**
   * groupRepository is a GroupProductClientRepository; the non-month variant takes the same two
   * types in the same order.
   */
  public static ZenteRexVolumenByUNAndGroupProductMonthUseCase newInstance(
      GroupProductSourceRepository groupProductRepository,
      GroupProductClientRepository groupRepository) {
    return new ZenteRexVolumenByUNAndGroupProductMonthUseCase(groupProductRepository, groupRepository);
  }
}
