/*
 * Supplies ClientRouteRepository to Dagger by handing an AxPicServiceDPlus and a
 * ClientRouteDataSource, each taken from its provider, to AppModule.provideClientRouteRepository,
 * then rejecting a null result.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.services.AxPicServiceDPlus;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.dao.ClientRouteDataSource;
import app.repository.ClientRouteRepository;

public final class ClientRouteRepositoryFactory implements Factory<ClientRouteRepository> {
  public final AppModule component;

  public final Provider<AxPicServiceDPlus> plusServiceProvider;

  /**
   * Yields the ClientRouteDataSource that the module receives as its apiService argument.
   */
  public final Provider<ClientRouteDataSource> apiServiceProvider;

  public ClientRouteRepositoryFactory(AppModule component, Provider<AxPicServiceDPlus> plusServiceProvider,
      Provider<ClientRouteDataSource> apiServiceProvider) {
    this.component = component;
    this.plusServiceProvider = plusServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static ClientRouteRepositoryFactory create(AppModule component,
      Provider<AxPicServiceDPlus> plusServiceProvider,
      Provider<ClientRouteDataSource> apiServiceProvider) {
    return new ClientRouteRepositoryFactory(component, plusServiceProvider, apiServiceProvider);
  }

  public static ClientRouteRepository provide(AppModule component, AxPicServiceDPlus plusService,
      ClientRouteDataSource apiService) {
    return Preconditions.checkNotNullFromProvides(component.provideClientRouteRepository(plusService, apiService));
   }

  @Override
  public ClientRouteRepository get() {
    // Both providers are asked again on every call, and the module method runs each time, so any
    // reuse of the repository has to come from outside this factory.
    return provide( component, plusServiceProvider.get(), apiServiceProvider.get());
  }
}
