/*
 * Builds a MixGeneralGroupProductsCervezaUseCase from four repositories: group products per
 * client, group products, business units and business units per client. get() resolves the four
 * providers in that order and forwards the values to the module's
 * provideMixGeneralGroupProductsCervezaUseCase. It returns the result only if it is non-null. Each
 * call builds from fresh provider values, and this class keeps no instance between calls.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
import com.fenmelor.pic.domain.MixGeneralGroupProductsCervezaUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MixGeneralGroupProductsCervezaUseCaseFactory implements Factory<MixGeneralGroupProductsCervezaUseCase> {
  public final AppModule component;

  /**
   * Client-level group product repository; it is resolved first in get(), before the plain group
   * product repository.
   */
  public final Provider<GroupProductClientRepository> groupProductClientRepositoryProvider;

  public final Provider<GroupProductRepository> groupProductRepositoryProvider;

  public final Provider<BusinessUnitRepository> businessUnitRepositoryProvider;

  /**
   * Client-level business unit repository, resolved last.
   */
  public final Provider<BusinessUnitClientRepository> businessUnitClientRepositoryProvider;

  /**
   * Stores the module and the four providers without calling any.
   */
  public MixGeneralGroupProductsCervezaUseCaseFactory(AppModule paramAppModule,
      Provider<GroupProductClientRepository> paramGroupProductClientRepositoryProvider,
      Provider<GroupProductRepository> paramGroupProductRepositoryProvider,
      Provider<BusinessUnitRepository> paramBusinessUnitRepositoryProvider,
      Provider<BusinessUnitClientRepository> paramBusinessUnitClientRepositoryProvider) {
    this.component = paramAppModule;
    this.groupProductClientRepositoryProvider = paramGroupProductClientRepositoryProvider;
    this.groupProductRepositoryProvider = paramGroupProductRepositoryProvider;
    this.businessUnitRepositoryProvider = paramBusinessUnitRepositoryProvider;
    this.businessUnitClientRepositoryProvider = paramBusinessUnitClientRepositoryProvider;
  }

  public static MixGeneralGroupProductsCervezaUseCaseFactory create(AppModule paramAppModule,
      Provider<GroupProductClientRepository> paramGroupProductClientRepositoryProvider,
      Provider<GroupProductRepository> paramGroupProductRepositoryProvider,
      Provider<BusinessUnitRepository> paramBusinessUnitRepositoryProvider,
      Provider<BusinessUnitClientRepository> paramBusinessUnitClientRepositoryProvider) {
    return new MixGeneralGroupProductsCervezaUseCaseFactory(paramAppModule, paramGroupProductClientRepositoryProvider, paramGroupProductRepositoryProvider, paramBusinessUnitRepositoryProvider, paramBusinessUnitClientRepositoryProvider);
  }

  /**
   * The four parameters go to the module in the same order: group product client, group product,
   * business unit, business unit client. The client-level repositories sit first and last, so keep
   * these positions when editing.
   */
  public static MixGeneralGroupProductsCervezaUseCase provideInstance(AppModule paramAppModule,
      GroupProductClientRepository paramGroupProductClientRepository2,
      GroupProductRepository paramGroupProductRepository2,
      BusinessUnitRepository paramBusinessUnitRepository2,
      BusinessUnitClientRepository paramBusinessUnitClientRepository) {
    // A null return raises NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(paramAppModule.provideMixGeneralGroupProductsCervezaUseCase(paramGroupProductClientRepository2, paramGroupProductRepository2, paramBusinessUnitRepository2, paramBusinessUnitClientRepository));
  }

  @Override
  public MixGeneralGroupProductsCervezaUseCase get() {
    // Makes four provider calls in argument order, one per provider.
    return provideInstance(this.component, this.groupProductClientRepositoryProvider.get(), this.groupProductRepositoryProvider.get(), this.businessUnitRepositoryProvider.get(), this.businessUnitClientRepositoryProvider.get());
  }
}
