/*
 * Supplies an UpdateAnswerHandler that AppModule.provideAnswerUpdater builds from seven
 * collaborators: answer, survey, question and client repositories, a SyncManager, UpdaterUtils and
 * a SesionCache. The factory holds the module and one provider per collaborator. get resolves all
 * seven in that order on each call and passes them to the static provideUpdateAnswer. That static
 * method delegates to the module and throws NullPointerException if the module returns null.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.update.answer.UpdateAnswerHandler;
import app.cache.SesionCache;
import app.cache.SyncManager;
import app.question.QuestionRepository;
import app.repository.AnswerRepository;
import app.repository.ClientRepository;
import app.repository.SurveyRepository;
import updater.UpdaterUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UpdateAnswerFactory implements Factory<UpdateAnswerHandler> {
  /**
   * Module instance whose provideAnswerUpdater method builds the handler.
   */
  public final AppModule component;

  public final Provider<AnswerRepository> answerRepositoryProvider;

  public final Provider<SurveyRepository> surveyRepositoryProvider;

  public final Provider<QuestionRepository> questionRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Supplies the SyncManager, the fifth of the seven module arguments.
   */
  public final Provider<SyncManager> syncManagerProvider;

  public final Provider<UpdaterUtils> updaterUtilsProvider;

  /**
   * Supplies the SesionCache, the last module argument.
   */
  public final Provider<SesionCache> sesionCacheProvider;

  public UpdateAnswerFactory(AppModule component, Provider<AnswerRepository> answerRepositoryProvider,
      Provider<SurveyRepository> surveyRepositoryProvider, Provider<QuestionRepository> questionRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<SyncManager> syncManagerProvider,
      Provider<UpdaterUtils> updaterUtilsProvider, Provider<SesionCache> sesionCacheProvider) {
    this.component = component;
    this.answerRepositoryProvider = answerRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.questionRepositoryProvider = questionRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.updaterUtilsProvider = updaterUtilsProvider;
    this.sesionCacheProvider = sesionCacheProvider;
  }

  @Override
  public UpdateAnswerHandler get() {
    // Seven providers are read left to right before the module runs; if any of them throws, no
    // handler is built and the later providers are not asked.
    return provideUpdateAnswer(component, answerRepositoryProvider.get(), surveyRepositoryProvider.get(), questionRepositoryProvider.get(), clientRepositoryProvider.get(), syncManagerProvider.get(), updaterUtilsProvider.get(), sesionCacheProvider.get());
  }

  /**
   * Only stores the providers; lookups wait until get runs.
   */
  public static UpdateAnswerFactory create(AppModule component,
      Provider<AnswerRepository> answerRepositoryProvider, Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<QuestionRepository> questionRepositoryProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<UpdaterUtils> updaterUtilsProvider,
      Provider<SesionCache> sesionCacheProvider) {
    return new UpdateAnswerFactory(component, answerRepositoryProvider, surveyRepositoryProvider, questionRepositoryProvider, clientRepositoryProvider, syncManagerProvider, updaterUtilsProvider, sesionCacheProvider);
  }

  public static UpdateAnswerHandler provideUpdateAnswer(AppModule instance,
      AnswerRepository answerSource, SurveyRepository surveySource,
      QuestionRepository questionSource, ClientRepository clientSource, SyncManager syncManager,
      UpdaterUtils updaterUtils, SesionCache sesionCache) {
    // Arguments keep the order used in get; only the module's return value is checked for null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnswerUpdater(answerSource, surveySource, questionSource, clientSource, syncManager, updaterUtils, sesionCache));
  }
}
