/*
 * Supplies a SurveyRepository by passing a SesionCache, an AxPicService and a SurveyDao, resolved
 * on each get() call, to the component's provideSurveyRepository.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.dao.SurveyDao;
import app.repository.SurveyRepository;
import com.fenmelor.pic.services.AxPicService;

public final class ShiftRepositoryFactory implements dagger.internal.Factory<SurveyRepository> {
  public final AppComponent component;

  public final dagger.internal.Provider<SesionCache> sessionManager;

  public final dagger.internal.Provider<AxPicService> axPicService;

  /**
   * Holds a SurveyDao provider, the third argument to the component method; go by the type, not
   * the field name.
   */
  public final dagger.internal.Provider<SurveyDao> serverConfig;

  public ShiftRepositoryFactory(AppComponent component,
      dagger.internal.Provider<SesionCache> sessionManager,
      dagger.internal.Provider<AxPicService> axPicService,
      dagger.internal.Provider<SurveyDao> serverConfig) {
    this.component = component;
    this.sessionManager = sessionManager;
    this.axPicService = axPicService;
    this.serverConfig = serverConfig;
  }

  public static ShiftRepositoryFactory create(AppComponent component,
      dagger.internal.Provider<SesionCache> sessionManager,
      dagger.internal.Provider<AxPicService> axPicService,
      dagger.internal.Provider<SurveyDao> serverConfig) {
    return new ShiftRepositoryFactory(component, sessionManager, axPicService, serverConfig);
  }

  /**
   * Static path for callers that already hold the three dependencies. It applies the same null
   * check as get().
   */
  public static SurveyRepository newInstance(AppComponent component, SesionCache sessionManager,
      AxPicService axPicService, SurveyDao serverConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideSurveyRepository(sessionManager, axPicService, serverConfig));
  }

  @Override
  public SurveyRepository get() {
    // Providers run in the order sessionManager, axPicService, serverConfig. A throw from one
    // skips the rest.
    return newInstance(component, sessionManager.get(), axPicService.get(), serverConfig.get());
  }
}
