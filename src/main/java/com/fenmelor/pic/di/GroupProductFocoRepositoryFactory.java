/*
 * Supplies GroupProductFocoRepository by combining an AxPicService with a GroupProductFocoDAO
 * through AppModule.provideGroupProductFocoRepository. Both dependencies are fetched from their
 * providers on each get call, service first, then the DAO, and a null result from the module
 * raises NullPointerException.
 */
package com.fenmelor.pic.di;

import app.focos.repository.GroupProductFocoRepository;
import com.fenmelor.pic.model.db.dao.cmqaxum2.foco.GroupProductFocoDAO;
import com.fenmelor.pic.services.AxPicService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GroupProductFocoRepositoryFactory implements Factory<GroupProductFocoRepository> {
  public final AppModule module;

  public final Provider<AxPicService> axPicServiceProvider;

  public final Provider<GroupProductFocoDAO> daoProvider;

  public GroupProductFocoRepositoryFactory(AppModule module,
      Provider<AxPicService> axPicServiceProvider, Provider<GroupProductFocoDAO> daoProvider) {
    this.module = module;
    this.axPicServiceProvider = axPicServiceProvider;
    this.daoProvider = daoProvider;
  }

  public static GroupProductFocoRepositoryFactory create(AppModule module,
      Provider<AxPicService> axPicServiceProvider, Provider<GroupProductFocoDAO> daoProvider) {
    return new GroupProductFocoRepositoryFactory(module, axPicServiceProvider, daoProvider);
  }

  public static GroupProductFocoRepository provideInstance(AppModule module,
      AxPicService axPicService, GroupProductFocoDAO dao) {
    return Preconditions.checkNotNullFromProvides(module.provideGroupProductFocoRepository(axPicService, dao));
  }

  @Override
  public GroupProductFocoRepository get() {
    // The service provider is asked before the DAO provider; if it throws, the DAO is never
    // requested.
    return provideInstance(module, axPicServiceProvider.get(), daoProvider.get());
  }
}
