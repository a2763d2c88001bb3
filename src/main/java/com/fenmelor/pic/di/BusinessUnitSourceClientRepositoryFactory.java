/*
 * Supplies BusinessUnitSourceClientRepository to Dagger: get() pulls an AxPicServiceDPlus and a
 * BusinessUnitSourceClientDao from the stored providers and hands them, with the module, to the
 * static provide(), which calls AppModule.provideBusinessUnitSourceClientRepository. The static
 * provide() can also be called directly with ready instances, which skips the providers.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitSourceClientRepository;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.garnetor.data.BusinessUnitSourceClientDao;

public final class BusinessUnitSourceClientRepositoryFactory implements Factory<BusinessUnitSourceClientRepository> {
  public final AppModule component;

  public final Provider<AxPicServiceDPlus> plusServiceProvider;

  /**
   * Yields the BusinessUnitSourceClientDao, which is passed to the module as the second argument
   * after the service.
   */
  public final Provider<BusinessUnitSourceClientDao> dataRepositoryProvider;

  public BusinessUnitSourceClientRepositoryFactory(AppModule component,
      Provider<AxPicServiceDPlus> plusServiceProvider,
      Provider<BusinessUnitSourceClientDao> dataRepositoryProvider) {
    this.component = component;
    this.plusServiceProvider = plusServiceProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static BusinessUnitSourceClientRepositoryFactory create(AppModule component,
      Provider<AxPicServiceDPlus> plusServiceProvider,
      Provider<BusinessUnitSourceClientDao> dataRepositoryProvider) {
    return new BusinessUnitSourceClientRepositoryFactory(component, plusServiceProvider, dataRepositoryProvider);
  }

  public static BusinessUnitSourceClientRepository provide(AppModule component,
      AxPicServiceDPlus plusService, BusinessUnitSourceClientDao dataRepository) {
    return Preconditions.checkNotNullFromProvides(component.provideBusinessUnitSourceClientRepository(plusService, dataRepository));
   }

  @Override
  public BusinessUnitSourceClientRepository get() {
    // Java evaluates arguments left to right, so the service provider is resolved before the DAO
    // provider on every call.
    return provide( component, plusServiceProvider.get(), dataRepositoryProvider.get());
  }
}
