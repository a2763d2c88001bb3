/*
 * Supplies a SurveySectionClearer. get resolves a SurveySectionDao and passes it, with the stored
 * AppModule, to provideInstance, which calls the module's provideSurveySectionRepository and
 * null-checks the result.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.dao.SurveySectionDao;
import app.survey.SurveySectionClearer;

public final class ProvidedRepositoryFactory implements Factory<SurveySectionClearer> {
  public final AppModule module;

  public final Provider<SurveySectionDao> repositoryProvider;

  public ProvidedRepositoryFactory(AppModule module,
      Provider<SurveySectionDao> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SurveySectionClearer get() {
    return provideInstance(module, repositoryProvider.get());
  }

  public static ProvidedRepositoryFactory create(AppModule module,
      Provider<SurveySectionDao> repositoryProvider) {
    return new ProvidedRepositoryFactory(module, repositoryProvider);
  }

  public static SurveySectionClearer provideInstance(AppModule module,
      SurveySectionDao repository) {
    // The module method's name differs from the returned type, so search for
    // provideSurveySectionRepository when tracing where clearers come from. A null return raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSurveySectionRepository(repository));
  }
}
