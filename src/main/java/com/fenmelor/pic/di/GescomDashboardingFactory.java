/*
 * Wires the dashboarding repository into the graph. get() resolves a GescomDashboardingService, an
 * AnswerDataSource and a ResponseBodyConverter, in that order. The static provideAnswerRepository
 * then forwards them unchanged to the module method of the same name. The product is the
 * app.repository AnswerRepository, a different type from the one DorveTiaUseCaseFactory consumes.
 * A null from the module is turned into an exception by Preconditions.checkNotNullFromProvides
 * rather than returned.
 */
package com.fenmelor.pic.di;

import app.dao.AnswerDataSource;
import app.repository.AnswerRepository;
import com.fenmelor.pic.services.GescomDashboardingService;
import com.fenmelor.pic.util.ResponseBodyConverter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AnswerRepository from the dashboarding service, the answer data source and a response
 * body converter.
 */
public final class GescomDashboardingFactory implements Factory<AnswerRepository> {
  /**
   * Shared by every get(); no repository instance is kept alongside it.
   */
  public final AppModule module;

  public final Provider<GescomDashboardingService> gescomDashboardingServiceProvider;

  public final Provider<AnswerDataSource> answerDataSourceProvider;

  public final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  public GescomDashboardingFactory(AppModule module,
      Provider<GescomDashboardingService> gescomDashboardingServiceProvider,
      Provider<AnswerDataSource> answerDataSourceProvider, Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    this.module = module;
    this.gescomDashboardingServiceProvider = gescomDashboardingServiceProvider;
    this.answerDataSourceProvider = answerDataSourceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public AnswerRepository get() {
    // Each call pulls new values from all three providers. Whether they are the same objects each
    // time depends on how those bindings are scoped.
    return provideAnswerRepository(module, gescomDashboardingServiceProvider.get(), answerDataSourceProvider.get(), responseBodyConverterProvider.get());
  }

  public static GescomDashboardingFactory create(AppModule module,
      Provider<GescomDashboardingService> gescomDashboardingServiceProvider,
      Provider<AnswerDataSource> answerDataSourceProvider, Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    return new GescomDashboardingFactory(module, gescomDashboardingServiceProvider, answerDataSourceProvider, responseBodyConverterProvider);
  }

  public static AnswerRepository provideAnswerRepository(AppModule instance,
      GescomDashboardingService gescomDashboardingService, AnswerDataSource answerDataSource,
      ResponseBodyConverter responseBodyConverter) {
    // Arguments go in the order service, data source, converter, matching the module method's
    // parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideAnswerRepository(gescomDashboardingService, answerDataSource, responseBodyConverter));
  }
}
