package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pdvrepository.GroupProductClientRepository2;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductSourceRepository;

/**
 * Monthly grouping by UN and group product; takes the source repository and the client repository
 * in that order.
 */
public final class ZenteRexVolumenByUNAndGroupProductMonthUseCaseFactory implements Factory<ZenteRexVolumenByUNAndGroupProductMonthUseCase> {
  public final Provider<GroupProductSourceRepository> groupProductRepositoryProvider;

  public final Provider<GroupProductClientRepository2> groupRepositoryProvider;

  public ZenteRexVolumenByUNAndGroupProductMonthUseCaseFactory(
      Provider<GroupProductSourceRepository> groupProductRepositoryProvider,
      Provider<GroupProductClientRepository2> groupRepositoryProvider) {
    this.groupProductRepositoryProvider = groupProductRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  @Override
  public ZenteRexVolumenByUNAndGroupProductMonthUseCase get() {
    return newInstance(groupProductRepositoryProvider.get(), groupRepositoryProvider.get());
  }

  public static ZenteRexVolumenByUNAndGroupProductMonthUseCaseFactory create(
      Provider<GroupProductSourceRepository> groupProductRepositoryProvider,
      Provider<GroupProductClientRepository2> groupRepositoryProvider) {
    return new ZenteRexVolumenByUNAndGroupProductMonthUseCaseFactory(groupProductRepositoryProvider, groupRepositoryProvider);
  }

  /**
   * groupRepository is a GroupProductClientRepository2; the non-month variant takes the same two
   * types in the same order.
   */
  public static ZenteRexVolumenByUNAndGroupProductMonthUseCase newInstance(
      GroupProductSourceRepository groupProductRepository,
      GroupProductClientRepository2 groupRepository) {
    return new ZenteRexVolumenByUNAndGroupProductMonthUseCase(groupProductRepository, groupRepository);
  }
}
