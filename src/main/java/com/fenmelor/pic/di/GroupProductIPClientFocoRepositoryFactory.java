/*
 * Supplies GroupProductIPClientFocoRepository by passing an AxPicService and a
 * GroupProductIpClientFocoRepository to AppModule.provideGroupProductIPClienteFocoRepository. The
 * two imported types differ only in the case of IP versus Ip: the one from app.data.focos is an
 * input, the one from app.focos.repository is what this factory produces. Each get call resolves
 * both inputs afresh and rejects a null result.
 */
package com.fenmelor.pic.di;

import app.data.focos.GroupProductIpClientFocoRepository;
import app.focos.repository.GroupProductIPClientFocoRepository;
import com.fenmelor.pic.services.AxPicService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GroupProductIPClientFocoRepositoryFactory implements Factory<GroupProductIPClientFocoRepository> {
  public final AppModule module;

  public final Provider<AxPicService> axPicServiceProvider;

  /**
   * The app.data.focos type, consumed as input, not the app.focos.repository type the factory
   * returns.
   */
  public final Provider<GroupProductIpClientFocoRepository> repositoryProvider;

  public GroupProductIPClientFocoRepositoryFactory(AppModule module,
      Provider<AxPicService> axPicServiceProvider,
      Provider<GroupProductIpClientFocoRepository> repositoryProvider) {
    this.module = module;
    this.axPicServiceProvider = axPicServiceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static GroupProductIPClientFocoRepositoryFactory create(AppModule module,
      Provider<AxPicService> axPicServiceProvider,
      Provider<GroupProductIpClientFocoRepository> repositoryProvider) {
    return new GroupProductIPClientFocoRepositoryFactory(module, axPicServiceProvider, repositoryProvider);
  }

  public static GroupProductIPClientFocoRepository provideInstance(AppModule module,
      AxPicService axPicService, GroupProductIpClientFocoRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideGroupProductIPClienteFocoRepository(axPicService, repository));
  }

  @Override
  public GroupProductIPClientFocoRepository get() {
    return provideInstance(module, axPicServiceProvider.get(), repositoryProvider.get());
  }
}
