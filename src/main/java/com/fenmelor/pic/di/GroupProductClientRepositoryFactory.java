/*
 * get() resolves an AxPicServiceDPlus, a ResponseBodyConverter and a GroupProductClientDao, in
 * that order. It hands them to the static provideGroupProductClientRepository, which forwards them
 * unchanged to the module method of the same name. The module is the only state held across calls;
 * provider values are taken fresh each time. Preconditions.checkNotNullFromProvides throws when
 * the module returns null, so a consumer never receives a null repository.
 */
package com.fenmelor.pic.di;

import app.garnetor.data.GroupProductClientDao;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductClientRepository;
/**
 * Supplies GroupProductClientRepository from the remote service, a response body converter and
 * the local DAO.
 */
public final class GroupProductClientRepositoryFactory implements Factory<GroupProductClientRepository> {
  public final AppModule module;

  public final Provider<AxPicServiceDPlus> axPicServiceDPlusProvider;

  public final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  public final Provider<GroupProductClientDao> groupProductClientDaoProvider;

  public GroupProductClientRepositoryFactory(AppModule module,
      Provider<AxPicServiceDPlus> axPicServiceDPlusProvider, Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<GroupProductClientDao> groupProductClientDaoProvider) {
    this.module = module;
    this.axPicServiceDPlusProvider = axPicServiceDPlusProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.groupProductClientDaoProvider = groupProductClientDaoProvider;
  }

  @Override
  public GroupProductClientRepository get() {
    // All three provider calls happen before the module call, so a failure while producing any
    // dependency surfaces here, before the repository is made.
    return provideGroupProductClientRepository(module, axPicServiceDPlusProvider.get(), responseBodyConverterProvider.get(), groupProductClientDaoProvider.get());
  }

  public static GroupProductClientRepositoryFactory create(AppModule module,
      Provider<AxPicServiceDPlus> axPicServiceDPlusProvider, Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<GroupProductClientDao> groupProductClientDaoProvider) {
    return new GroupProductClientRepositoryFactory(module, axPicServiceDPlusProvider, responseBodyConverterProvider, groupProductClientDaoProvider);
  }

  public static GroupProductClientRepository provideGroupProductClientRepository(AppModule instance,
      AxPicServiceDPlus axPicServiceDPlus, ResponseBodyConverter responseBodyConverter, GroupProductClientDao groupProductClientDao) {
    // Callable directly with ready arguments, which bypasses the providers; the null check still
    // applies.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupProductClientRepository(axPicServiceDPlus, responseBodyConverter, groupProductClientDao));
  }
}
