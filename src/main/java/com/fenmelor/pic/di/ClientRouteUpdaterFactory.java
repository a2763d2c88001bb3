/*
 * Builds a ClientRouteDownloader by resolving a ClientRouteRepository and an UpdaterUtils from
 * their providers and passing both to provideClientRouteUpdater on a held AppComponent. The
 * AppComponent is stored as a plain instance, not a Provider, so every get() calls the same
 * object. The two dependencies are fetched again on each call.
 */
package com.fenmelor.pic.di;

import app.repository.ClientRouteRepository;
import updater.UpdaterUtils;

import com.fenmelor.pic.update.clientroute.ClientRouteDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ClientRouteUpdaterFactory implements Factory<ClientRouteDownloader> {
  public final AppComponent appComponentProvider;

  public final Provider<ClientRouteRepository> routeProvider;

  public final Provider<UpdaterUtils> configProvider;

  public ClientRouteUpdaterFactory(AppComponent appComponentProvider,
      Provider<ClientRouteRepository> routeProvider, Provider<UpdaterUtils> configProvider) {
    this.appComponentProvider = appComponentProvider;
    this.routeProvider = routeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ClientRouteDownloader get() {
    // Java evaluates arguments left to right, so the route provider is queried before the config
    // provider. If either throws, the component is never called.
    return provideClientRouteUpdater(appComponentProvider, routeProvider.get(), configProvider.get());
  }

  public static ClientRouteUpdaterFactory create(AppComponent appComponentProvider,
      Provider<ClientRouteRepository> routeProvider, Provider<UpdaterUtils> configProvider) {
    return new ClientRouteUpdaterFactory(appComponentProvider, routeProvider, configProvider);
  }

  public static ClientRouteDownloader provideClientRouteUpdater(AppComponent instance,
      ClientRouteRepository route, UpdaterUtils config) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideClientRouteUpdater(route, config));
  }
}
