/*
 * Produces CalreTixRepository from two network services and a DAO. get() resolves
 * AxPicServiceDPlus, then CalreTixDao, then AxPicService, and AppModule.provideCalreTixRepository
 * receives them in that order. ProviderFactory in this package supplies the same CalreTixDao type
 * from AppModule.provideCalreTixDao.
 */
package com.fenmelor.pic.di;

import app.calretix.CalreTixRepository;
import com.fenmelor.pic.services.AxPicService;
import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for CalreTixRepository. It needs both the AxPicServiceDPlus service and the
 * AxPicService service, plus the app.calretix.CalreTixDao.
 */
public final class PlusServiceDependentFactory implements Factory<CalreTixRepository> {
  public final AppModule component;

  public final Provider<AxPicServiceDPlus> plusServiceProvider;

  public final Provider<app.calretix.CalreTixDao> sessionStoreProvider;

  /**
   * Declared last, this holds the AxPicService, which is the third module argument and comes after
   * the DAO.
   */
  public final Provider<AxPicService> axPicServiceProvider;

  /**
   * sessionStoreProvider supplies the app.calretix.CalreTixDao, not a session object.
   */
  public PlusServiceDependentFactory(AppModule component,
      Provider<AxPicServiceDPlus> plusServiceProvider,
      Provider<app.calretix.CalreTixDao> sessionStoreProvider, Provider<AxPicService> axPicServiceProvider) {
    this.component = component;
    this.plusServiceProvider = plusServiceProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.axPicServiceProvider = axPicServiceProvider;
  }

  public static PlusServiceDependentFactory create(AppModule component,
      Provider<AxPicServiceDPlus> plusServiceProvider,
      Provider<app.calretix.CalreTixDao> sessionStoreProvider,
      Provider<AxPicService> axPicServiceProvider) {
    return new PlusServiceDependentFactory(component, plusServiceProvider, sessionStoreProvider, axPicServiceProvider);
  }

  public static CalreTixRepository provide(AppModule component,
      AxPicServiceDPlus plusService, app.calretix.CalreTixDao sessionStore,
      AxPicService axPicService) {
    // The DAO sits between the two services in the module call, and a null result from the module
    // is turned into a NullPointerException before it is returned.
    return Preconditions.checkNotNullFromProvides(component.provideCalreTixRepository(plusService, sessionStore, axPicService));
   }

  @Override
  public CalreTixRepository get() {
    // All three providers are resolved left to right on every call before the module method runs.
    return provide( component, plusServiceProvider.get(), sessionStoreProvider.get(), axPicServiceProvider.get());
  }
}
