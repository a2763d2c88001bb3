/*
 * Assembles SaveVolumenCoberturaFocoUseCase from three repositories (volume, coverage and foco
 * sync), each fetched from its own provider and handed with the AppModule to
 * provideSaveVolumenCoberturaFocoUseCase. The factory holds only references; every get call
 * resolves all three again, and the module's result is checked for null before returning.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductVolumenRepository;
import app.focos.repository.FocoSyncRepository;
import com.fenmelor.pic.domain.SaveVolumenCoberturaFocoUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SaveVolumenCoberturaFocoUseCaseFactory implements Factory<SaveVolumenCoberturaFocoUseCase> {
  public final AppModule module;

  public final Provider<GroupProductVolumenRepository> volumenRepositoryProvider;

  public final Provider<GroupProductCoberturaRepository> coberturaRepositoryProvider;

  public final Provider<FocoSyncRepository> focoSyncRepositoryProvider;

  /**
   * Stores the providers without calling them, so no repository exists yet when the factory is
   * built.
   */
  public SaveVolumenCoberturaFocoUseCaseFactory(AppModule module,
      Provider<GroupProductVolumenRepository> volumenRepositoryProvider,
      Provider<GroupProductCoberturaRepository> coberturaRepositoryProvider,
      Provider<FocoSyncRepository> focoSyncRepositoryProvider) {
    this.module = module;
    this.volumenRepositoryProvider = volumenRepositoryProvider;
    this.coberturaRepositoryProvider = coberturaRepositoryProvider;
    this.focoSyncRepositoryProvider = focoSyncRepositoryProvider;
  }

  public static SaveVolumenCoberturaFocoUseCaseFactory create(AppModule module,
      Provider<GroupProductVolumenRepository> volumenRepositoryProvider,
      Provider<GroupProductCoberturaRepository> coberturaRepositoryProvider,
      Provider<FocoSyncRepository> focoSyncRepositoryProvider) {
    return new SaveVolumenCoberturaFocoUseCaseFactory(module, volumenRepositoryProvider, coberturaRepositoryProvider, focoSyncRepositoryProvider);
  }

  /**
   * Usable directly with ready-made repositories; the argument order (volume, coverage, sync)
   * matches the module method.
   */
  public static SaveVolumenCoberturaFocoUseCase provideInstance(AppModule module,
      GroupProductVolumenRepository volumenRepository,
      GroupProductCoberturaRepository coberturaRepository,
      FocoSyncRepository focoSyncRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideSaveVolumenCoberturaFocoUseCase(volumenRepository, coberturaRepository, focoSyncRepository));
  }

  @Override
  public SaveVolumenCoberturaFocoUseCase get() {
    // Providers are queried left to right, volume first and foco sync last; an exception from one
    // skips the rest and the module call.
    return provideInstance(module, volumenRepositoryProvider.get(), coberturaRepositoryProvider.get(), focoSyncRepositoryProvider.get());
  }
}
