/*
 * Builds a BusinessUnitClientRepository for Dagger by resolving an AxPicServiceDPlus and a
 * BusinessUnitClientDao from their providers and passing both to
 * AppModule.provideBusinessUnitClientRepository. create() and the constructor only store the
 * module and the providers, and nothing is resolved until get() runs.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitClientRepository;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.garnetor.data.BusinessUnitClientDao;

public final class BusinessUnitClientRepositoryFactory implements Factory<BusinessUnitClientRepository> {
  /**
   * Module instance whose provide method does the actual construction; get() calls a method on it,
   * so it has to be set before get() runs.
   */
  public final AppModule component;

  public final Provider<AxPicServiceDPlus> plusServiceProvider;

  public final Provider<BusinessUnitClientDao> cacheProvider;

  public BusinessUnitClientRepositoryFactory(AppModule component,
      Provider<AxPicServiceDPlus> plusServiceProvider,
      Provider<BusinessUnitClientDao> cacheProvider) {
    this.component = component;
    this.plusServiceProvider = plusServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  public static BusinessUnitClientRepositoryFactory create(AppModule component,
      Provider<AxPicServiceDPlus> plusServiceProvider,
      Provider<BusinessUnitClientDao> cacheProvider) {
    return new BusinessUnitClientRepositoryFactory(component, plusServiceProvider, cacheProvider);
  }

  public static BusinessUnitClientRepository provide(AppModule component,
      AxPicServiceDPlus plusService, BusinessUnitClientDao cache) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // here instead of handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(component.provideBusinessUnitClientRepository(plusService, cache));
   }

  @Override
  public BusinessUnitClientRepository get() {
    return provide( component, plusServiceProvider.get(), cacheProvider.get());
  }
}
