/*
 * Assembles FocosUseCase from four repositories (foco sync, group-product IP-client foco,
 * group-product foco and client), each obtained from its own provider and passed with the
 * AppModule to provideFocosUseCase. The factory only keeps the module and provider references;
 * resolution happens in get, once per call, and the module's result is checked for null before it
 * is returned.
 */
package com.fenmelor.pic.di;

import app.focos.repository.FocoSyncRepository;
import app.focos.repository.GroupProductFocoRepository;
import app.focos.repository.GroupProductIPClientFocoRepository;
import app.repository.ClientRepository;
import com.fenmelor.pic.domain.focos.FocosUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FocosUseCaseFactory implements Factory<FocosUseCase> {
  public final AppModule module;

  public final Provider<FocoSyncRepository> focoSyncRepositoryProvider;

  public final Provider<GroupProductIPClientFocoRepository> groupProductIPClientFocoRepositoryProvider;

  public final Provider<GroupProductFocoRepository> groupProductFocoRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * No provider is called here, so building the factory does not build any repository.
   */
  public FocosUseCaseFactory(AppModule module, Provider<FocoSyncRepository> focoSyncRepositoryProvider,
      Provider<GroupProductIPClientFocoRepository> groupProductIPClientFocoRepositoryProvider,
      Provider<GroupProductFocoRepository> groupProductFocoRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.module = module;
    this.focoSyncRepositoryProvider = focoSyncRepositoryProvider;
    this.groupProductIPClientFocoRepositoryProvider = groupProductIPClientFocoRepositoryProvider;
    this.groupProductFocoRepositoryProvider = groupProductFocoRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  public static FocosUseCaseFactory create(AppModule module,
      Provider<FocoSyncRepository> focoSyncRepositoryProvider,
      Provider<GroupProductIPClientFocoRepository> groupProductIPClientFocoRepositoryProvider,
      Provider<GroupProductFocoRepository> groupProductFocoRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new FocosUseCaseFactory(module, focoSyncRepositoryProvider, groupProductIPClientFocoRepositoryProvider, groupProductFocoRepositoryProvider, clientRepositoryProvider);
  }

  /**
   * Takes already built dependencies, letting callers bypass the providers entirely.
   */
  public static FocosUseCase provideInstance(AppModule module,
      FocoSyncRepository focoSyncRepository,
      GroupProductIPClientFocoRepository groupProductIPClientFocoRepository,
      GroupProductFocoRepository groupProductFocoRepository,
      ClientRepository clientRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideFocosUseCase(focoSyncRepository, groupProductIPClientFocoRepository, groupProductFocoRepository, clientRepository));
  }

  @Override
  public FocosUseCase get() {
    // Arguments are evaluated left to right, so the four providers are queried in declaration
    // order before the module method runs; an exception from one stops the rest.
    return provideInstance(module, focoSyncRepositoryProvider.get(), groupProductIPClientFocoRepositoryProvider.get(), groupProductFocoRepositoryProvider.get(), clientRepositoryProvider.get());
  }
}
