/*
 * Builds a BusinessUnitRepository from an AxPicServiceDPlus, a ResponseBodyConverter and a
 * BusinessUnitDao through AppModule.provideBusinessUnitRepository. get resolves the three
 * providers when called and forwards them, together with the stored module, to provideInstance.
 * provideInstance makes the module call and the null check. create is the static entry point that
 * builds the factory.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.cmqaxum2.repositories.BusinessUnitRepository;
import app.garnetor.data.BusinessUnitDao;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for BusinessUnitRepository. preferencesProvider actually supplies a
 * ResponseBodyConverter, and sessionStoreProvider supplies a BusinessUnitDao.
 */
public final class DPlusRepositoryFactory implements Factory<BusinessUnitRepository> {
  public final AppModule module;

  public final Provider<AxPicServiceDPlus> serviceProvider;

  public final Provider<ResponseBodyConverter> preferencesProvider;

  public final Provider<BusinessUnitDao> sessionStoreProvider;

  public DPlusRepositoryFactory(AppModule module, Provider<AxPicServiceDPlus> serviceProvider,
      Provider<ResponseBodyConverter> preferencesProvider,
      Provider<BusinessUnitDao> sessionStoreProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public BusinessUnitRepository get() {
    // The argument order here must match provideInstance and the module method: service, then
    // converter, then DAO. The three types differ, so a reordering fails to compile instead of
    // sending a value to the wrong parameter.
    return provideInstance(module, serviceProvider.get(), preferencesProvider.get(), sessionStoreProvider.get());
  }

  public static DPlusRepositoryFactory create(AppModule module,
      Provider<AxPicServiceDPlus> serviceProvider,
      Provider<ResponseBodyConverter> preferencesProvider,
      Provider<BusinessUnitDao> sessionStoreProvider) {
    return new DPlusRepositoryFactory(module, serviceProvider, preferencesProvider, sessionStoreProvider);
  }

  public static BusinessUnitRepository provideInstance(AppModule module,
      AxPicServiceDPlus service, ResponseBodyConverter preferences, BusinessUnitDao sessionStore) {
    // A null repository from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBusinessUnitRepository(service, preferences, sessionStore));
  }
}
