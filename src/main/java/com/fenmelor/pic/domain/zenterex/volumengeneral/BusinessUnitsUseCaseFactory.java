/*
 * Builds a BusinessUnitsUseCase from a BusinessUnitRepository, a GroupProductRepository and a
 * GroupProductVolumenDao. The providers are held until get(), which resolves them in that order
 * and passes them to newInstance. Each call constructs a new use case. The DAO comes from the
 * garnetor data package, while the two repositories come from cmqaxum2.
 */
package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.garnetor.data.GroupProductVolumenDao;

public final class BusinessUnitsUseCaseFactory implements Factory<BusinessUnitsUseCase> {
  /**
   * Provides the BusinessUnitRepository, the first constructor argument.
   */
  public final Provider<BusinessUnitRepository> businessUnitRepositoryProvider;

  public final Provider<GroupProductRepository> coverageRepositoryProvider;

  public final Provider<GroupProductVolumenDao> channelRepositoryProvider;

  public BusinessUnitsUseCaseFactory(
      Provider<BusinessUnitRepository> businessUnitRepositoryProvider,
      Provider<GroupProductRepository> coverageRepositoryProvider,
      Provider<GroupProductVolumenDao> channelRepositoryProvider) {
    this.businessUnitRepositoryProvider = businessUnitRepositoryProvider;
    this.coverageRepositoryProvider = coverageRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public BusinessUnitsUseCase get() {
    // A null from any provider reaches the constructor unchecked; unlike the network factory, this
    // path has no Preconditions check.
    return newInstance(businessUnitRepositoryProvider.get(), coverageRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static BusinessUnitsUseCaseFactory create(
      Provider<BusinessUnitRepository> businessUnitRepositoryProvider,
      Provider<GroupProductRepository> coverageRepositoryProvider,
      Provider<GroupProductVolumenDao> channelRepositoryProvider) {
    return new BusinessUnitsUseCaseFactory(businessUnitRepositoryProvider, coverageRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * coverageRepository is a GroupProductRepository and channelRepository a
   * GroupProductVolumenDao; match the constructor by type.
   */
  public static BusinessUnitsUseCase newInstance(BusinessUnitRepository businessUnitRepository,
      GroupProductRepository coverageRepository,
      GroupProductVolumenDao channelRepository) {
    return new BusinessUnitsUseCase(businessUnitRepository, coverageRepository, channelRepository);
  }
}
