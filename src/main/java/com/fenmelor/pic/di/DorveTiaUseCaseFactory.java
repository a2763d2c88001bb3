/*
 * A Dagger Factory for DorveTiaUseCase. get() resolves a DorveTiaRepository and then an
 * AnswerRepository from their providers and hands both, in that order, to the static
 * provideInstance. That method calls the module's provideDorveTiaUseCase and lets
 * Preconditions.checkNotNullFromProvides throw on a null result. The AnswerRepository here is the
 * com.fenmelor.pic.data.repositories type, not the app.repository type that
 * GescomDashboardingFactory produces.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.repositories.AnswerRepository;
import com.fenmelor.pic.domain.dorvetia.DorveTiaUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.scouting.DorveTiaRepository;

/**
 * Supplies DorveTiaUseCase by combining the scouting repository and the answer repository
 * through the module.
 */
public final class DorveTiaUseCaseFactory implements Factory<DorveTiaUseCase> {
  /**
   * Held for the factory's lifetime; every use case comes from this module.
   */
  public final AppModule module;

  public final Provider<DorveTiaRepository> dorveTiaRepositoryProvider;

  public final Provider<AnswerRepository> answerRepositoryProvider;

  public DorveTiaUseCaseFactory(AppModule module,
      Provider<DorveTiaRepository> dorveTiaRepositoryProvider,
      Provider<AnswerRepository> answerRepositoryProvider) {
    this.module = module;
    this.dorveTiaRepositoryProvider = dorveTiaRepositoryProvider;
    this.answerRepositoryProvider = answerRepositoryProvider;
  }

  public static DorveTiaUseCaseFactory create(AppModule module,
      Provider<DorveTiaRepository> dorveTiaRepositoryProvider,
      Provider<AnswerRepository> answerRepositoryProvider) {
    return new DorveTiaUseCaseFactory(module, dorveTiaRepositoryProvider, answerRepositoryProvider);
  }

  public static DorveTiaUseCase provideInstance(AppModule module,
      DorveTiaRepository dorveTiaRepository, AnswerRepository answerRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideDorveTiaUseCase(dorveTiaRepository, answerRepository));
  }

  @Override
  public DorveTiaUseCase get() {
    // Provider order matches provideInstance's parameter order, and the two types differ, so
    // swapping them would not compile.
    return provideInstance(module, dorveTiaRepositoryProvider.get(), answerRepositoryProvider.get());
  }
}
