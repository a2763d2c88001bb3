package com.fenmelor.pic.domain.zenterex.volumengeneral;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import app.garnetor.data.GroupProductVolumenRepository2;

/**
 * Builds the business units use case from three repositories whose names do not match their types.
 */
public final class BusinessUnitsUseCaseFactory implements Factory<BusinessUnitsUseCase> {
  public final Provider<BusinessUnitRepository> businessUnitRepositoryProvider;

  public final Provider<GroupProductRepository> coverageRepositoryProvider;

  public final Provider<GroupProductVolumenRepository2> channelRepositoryProvider;

  public BusinessUnitsUseCaseFactory(
      Provider<BusinessUnitRepository> businessUnitRepositoryProvider,
      Provider<GroupProductRepository> coverageRepositoryProvider,
      Provider<GroupProductVolumenRepository2> channelRepositoryProvider) {
    this.businessUnitRepositoryProvider = businessUnitRepositoryProvider;
    this.coverageRepositoryProvider = coverageRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public BusinessUnitsUseCase get() {
    return newInstance(businessUnitRepositoryProvider.get(), coverageRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static BusinessUnitsUseCaseFactory create(
      Provider<BusinessUnitRepository> businessUnitRepositoryProvider,
      Provider<GroupProductRepository> coverageRepositoryProvider,
      Provider<GroupProductVolumenRepository2> channelRepositoryProvider) {
    return new BusinessUnitsUseCaseFactory(businessUnitRepositoryProvider, coverageRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * coverageRepository is a GroupProductRepository and channelRepository a
   * GroupProductVolumenRepository2; match the constructor by type.
   */
  public static BusinessUnitsUseCase newInstance(BusinessUnitRepository businessUnitRepository,
      GroupProductRepository coverageRepository,
      GroupProductVolumenRepository2 channelRepository) {
    return new BusinessUnitsUseCase(businessUnitRepository, coverageRepository, channelRepository);
  }
}
