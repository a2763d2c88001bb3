/*
 * Binds QuariNiaSource by fetching an AxPicServiceDPlus and a QuariNiaRepository from their
 * providers and passing them to AppModule.provideRuleEngineRepository, whose name, like this
 * factory's, differs from the QuariNiaSource type it returns. Both providers are stored at
 * construction and queried only when get runs, service first. A null from the module raises
 * NullPointerException rather than reaching callers.
 */
package com.fenmelor.pic.di;

import app.repository.QuariNiaRepository;
import app.repository.QuariNiaSource;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies QuariNiaSource, built on top of a QuariNiaRepository plus the
 * DPlus service.
 */
public final class RuleEngineRepositoryFactory implements Factory<QuariNiaSource> {
  public final AppModule module;

  public final Provider<AxPicServiceDPlus> servicePlusProvider;

  public final Provider<QuariNiaRepository> quariNiaRepositoryProvider;

  public RuleEngineRepositoryFactory(AppModule module,
      Provider<AxPicServiceDPlus> servicePlusProvider,
      Provider<QuariNiaRepository> quariNiaRepositoryProvider) {
    this.module = module;
    this.servicePlusProvider = servicePlusProvider;
    this.quariNiaRepositoryProvider = quariNiaRepositoryProvider;
  }

  public static RuleEngineRepositoryFactory create(AppModule module,
      Provider<AxPicServiceDPlus> servicePlusProvider,
      Provider<QuariNiaRepository> quariNiaRepositoryProvider) {
    return new RuleEngineRepositoryFactory(module, servicePlusProvider, quariNiaRepositoryProvider);
  }

  public static QuariNiaSource provideInstance(AppModule module,
      AxPicServiceDPlus servicePlus, QuariNiaRepository quariNiaRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideRuleEngineRepository(servicePlus, quariNiaRepository));
  }

  @Override
  public QuariNiaSource get() {
    // If servicePlusProvider throws, the repository provider and the module method are never
    // reached.
    return provideInstance(module, servicePlusProvider.get(), quariNiaRepositoryProvider.get());
  }
}
