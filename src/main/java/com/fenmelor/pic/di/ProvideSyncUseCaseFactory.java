/*
 * Gathers the four app.quarinia DAOs, for QuariNia records, when-sentences, when-outputs and
 * prefilters, and hands them together to a held AppComponent to build one repository. The
 * component reference is fixed when the factory is created. Each DAO comes from its own provider,
 * so it may be shared or fresh depending on how that provider was built. The static create method
 * only stores providers, while the static provide method takes already-resolved DAOs and adds a
 * non-null check.
 */
package com.fenmelor.pic.di;

import app.quarinia.QuariNiaDao;
import app.quarinia.PrefilterDao;
import app.quarinia.WhenOutputDao;
import app.quarinia.WhenSentenceDao;
import app.repository.QuariNiaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Despite its name, this yields a QuariNiaRepository from
 * provideRuleEngineExpressionPersistenceRepository. All four DAOs are resolved from their
 * providers on each get().
 */
public final class ProvideSyncUseCaseFactory implements Factory<QuariNiaRepository> {
  /**
   * Not a Provider: the same component instance builds every repository.
   */
  public final AppComponent appComponentProvider;

  public final Provider<QuariNiaDao> quariNiaDaoProvider;

  public final Provider<WhenSentenceDao> whenSentenceDaoProvider;

  public final Provider<WhenOutputDao> whenOutputDaoProvider;

  public final Provider<PrefilterDao> prefilterDaoProvider;

  public ProvideSyncUseCaseFactory(AppComponent appComponentProvider,
      Provider<QuariNiaDao> quariNiaDaoProvider, Provider<WhenSentenceDao> whenSentenceDaoProvider,
      Provider<WhenOutputDao> whenOutputDaoProvider, Provider<PrefilterDao> prefilterDaoProvider) {
    this.appComponentProvider = appComponentProvider;
    this.quariNiaDaoProvider = quariNiaDaoProvider;
    this.whenSentenceDaoProvider = whenSentenceDaoProvider;
    this.whenOutputDaoProvider = whenOutputDaoProvider;
    this.prefilterDaoProvider = prefilterDaoProvider;
  }

  @Override
  public QuariNiaRepository get() {
    // DAOs are resolved in parameter order, QuariNiaDao first and PrefilterDao last. A throwing
    // provider stops the call before the component is reached.
    return provideSyncUseCase(appComponentProvider, quariNiaDaoProvider.get(), whenSentenceDaoProvider.get(), whenOutputDaoProvider.get(), prefilterDaoProvider.get());
  }

  public static ProvideSyncUseCaseFactory create(AppComponent appComponentProvider,
      Provider<QuariNiaDao> quariNiaDaoProvider, Provider<WhenSentenceDao> whenSentenceDaoProvider,
      Provider<WhenOutputDao> whenOutputDaoProvider, Provider<PrefilterDao> prefilterDaoProvider) {
    return new ProvideSyncUseCaseFactory(appComponentProvider, quariNiaDaoProvider, whenSentenceDaoProvider, whenOutputDaoProvider, prefilterDaoProvider);
  }

  public static QuariNiaRepository provideSyncUseCase(AppComponent instance,
      QuariNiaDao quariNiaDao, WhenSentenceDao whenSentenceDao, WhenOutputDao whenOutputDao,
      PrefilterDao prefilterDao) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRuleEngineExpressionPersistenceRepository(quariNiaDao, whenSentenceDao, whenOutputDao, prefilterDao));
  }
}
