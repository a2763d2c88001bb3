/*
 * Produces AnswerRepository instances for Dagger from a GescomDashboardingService, an
 * AnswerDataSource and a ResponseBodyConverter. The providers are stored by create or the
 * constructor and are read only in get. get hands one instance of each to newInstance, which calls
 * the constructor, so each get returns a new repository.
 */
package com.fenmelor.pic.data.repositories;

import app.dao.AnswerDataSource;

import com.fenmelor.pic.services.GescomDashboardingService;
import com.fenmelor.pic.util.ResponseBodyConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnswerRepositoryFactory implements Factory<AnswerRepository> {
  public final Provider<GescomDashboardingService> gescomServiceProvider;

  public final Provider<AnswerDataSource> answerDataSourceProvider;

  public final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  public AnswerRepositoryFactory(Provider<GescomDashboardingService> gescomServiceProvider,
      Provider<AnswerDataSource> answerDataSourceProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    this.gescomServiceProvider = gescomServiceProvider;
    this.answerDataSourceProvider = answerDataSourceProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
  }

  @Override
  public AnswerRepository get() {
    // Argument order must match the AnswerRepository constructor: service, then data source, then
    // converter.
    return newInstance(gescomServiceProvider.get(), answerDataSourceProvider.get(), responseBodyConverterProvider.get());
  }

  public static AnswerRepositoryFactory create(
      Provider<GescomDashboardingService> gescomServiceProvider,
      Provider<AnswerDataSource> answerDataSourceProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider) {
    return new AnswerRepositoryFactory(gescomServiceProvider, answerDataSourceProvider, responseBodyConverterProvider);
  }

  /**
   * Lets callers build the repository directly from ready instances, bypassing the providers.
   */
  public static AnswerRepository newInstance(GescomDashboardingService gescomService,
      AnswerDataSource answerDataSource, ResponseBodyConverter responseBodyConverter) {
    return new AnswerRepository(gescomService, answerDataSource, responseBodyConverter);
  }
}
