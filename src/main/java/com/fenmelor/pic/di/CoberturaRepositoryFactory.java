/*
 * Supplies the GroupProductRepository by combining the remote AxPicServiceDPlus, a
 * ResponseBodyConverter and the local GroupProductDao in AppModule. The module and three Providers
 * are fixed at creation. Each get() resolves the providers and hands the instances to
 * provideCoberturaRepository, which checks the result. GetCoberturasNoManualUseCaseFactory takes a
 * Provider of this same GroupProductRepository type as its first dependency.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.garnetor.data.GroupProductDao;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductRepository;
/**
 * Provides GroupProductRepository through AppModule.provideGroupProductRepository. The field
 * names sessionHelper and remoteConfig hold a ResponseBodyConverter and a GroupProductDao.
 */
public final class CoberturaRepositoryFactory implements Factory<GroupProductRepository> {
  public final AppModule component;

  /**
   * Provider of the remote service, which is resolved first in get().
   */
  public final Provider<AxPicServiceDPlus> service;

  public final Provider<ResponseBodyConverter> sessionHelper;

  public final Provider<GroupProductDao> remoteConfig;

  public CoberturaRepositoryFactory(AppModule component,
      Provider<AxPicServiceDPlus> service, Provider<ResponseBodyConverter> sessionHelper,
      Provider<GroupProductDao> remoteConfig) {
    this.component = component;
    this.service = service;
    this.sessionHelper = sessionHelper;
    this.remoteConfig = remoteConfig;
  }

  public static CoberturaRepositoryFactory create(AppModule component,
      Provider<AxPicServiceDPlus> service, Provider<ResponseBodyConverter> sessionHelper,
      Provider<GroupProductDao> remoteConfig) {
    return new CoberturaRepositoryFactory(component, service, sessionHelper, remoteConfig);
  }

  public static GroupProductRepository provideCoberturaRepository(AppModule component,
      AxPicServiceDPlus service, ResponseBodyConverter sessionHelper, GroupProductDao remoteConfig) {
    // The module method receives service, converter and DAO in that order. Preconditions.checkNotNullFromProvides rejects
    // a null result.
    return Preconditions.checkNotNullFromProvides(component.provideGroupProductRepository(service, sessionHelper, remoteConfig));
  }

  @Override
  public GroupProductRepository get() {
    // Providers resolve left to right: the service, then the converter, then the DAO. An exception
    // in any of them stops the chain before the module is called.
    return provideCoberturaRepository(component, service.get(), sessionHelper.get(), remoteConfig.get());
  }
}
