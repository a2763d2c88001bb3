/*
 * Wires a ClientDownloader by fetching eight dependencies from their providers and handing them,
 * with the AppModule, to provideClientUpdater, whose null result is rejected. Nothing is resolved
 * when the factory is built; each get call asks every provider again, in the order the parameters
 * are declared. The constructor, create, provideInstance and get all take or pass the same
 * dependencies in the same order, so a change to the module method's signature must be mirrored in
 * all four places.
 */
package com.fenmelor.pic.di;

import app.cache.SyncManager;
import app.repository.ClientRepository;
import app.repository.LoginRepository;
import app.repository.SessionState;
import com.fenmelor.pic.services.AxPicServicePed360;
import com.fenmelor.pic.services.AxPicServiceTracy;
import com.fenmelor.pic.update.client.ClientDownloader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import resources.StringProvider;
import updater.UpdaterUtils;

/**
 * Supplies ClientDownloader, which needs login, client, session, sync, string, utility and two
 * remote-service dependencies.
 */
public final class ClientUpdaterFactory implements Factory<ClientDownloader> {
  public final AppModule module;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<SessionState> sessionStateProvider;

  public final Provider<SyncManager> syncManagerProvider;

  public final Provider<StringProvider> stringProvider;

  public final Provider<UpdaterUtils> updaterUtilsProvider;

  public final Provider<AxPicServicePed360> ped360Provider;

  public final Provider<AxPicServiceTracy> tracyProvider;

  /**
   * Only stores the references; no provider is called here.
   */
  public ClientUpdaterFactory(AppModule module, Provider<LoginRepository> loginRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<SessionState> sessionStateProvider,
      Provider<SyncManager> syncManagerProvider, Provider<StringProvider> stringProvider,
      Provider<UpdaterUtils> updaterUtilsProvider, Provider<AxPicServicePed360> ped360Provider,
      Provider<AxPicServiceTracy> tracyProvider) {
    this.module = module;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.sessionStateProvider = sessionStateProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.stringProvider = stringProvider;
    this.updaterUtilsProvider = updaterUtilsProvider;
    this.ped360Provider = ped360Provider;
    this.tracyProvider = tracyProvider;
  }

  public static ClientUpdaterFactory create(AppModule module,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider, Provider<SessionState> sessionStateProvider,
      Provider<SyncManager> syncManagerProvider, Provider<StringProvider> stringProvider,
      Provider<UpdaterUtils> updaterUtilsProvider, Provider<AxPicServicePed360> ped360Provider,
      Provider<AxPicServiceTracy> tracyProvider) {
    return new ClientUpdaterFactory(module, loginRepositoryProvider, clientRepositoryProvider, sessionStateProvider, syncManagerProvider, stringProvider, updaterUtilsProvider, ped360Provider, tracyProvider);
  }

  /**
   * Static so a caller holding ready-made dependencies can build a ClientDownloader without
   * creating a factory.
   */
  public static ClientDownloader provideInstance(AppModule module,
      LoginRepository loginRepository, ClientRepository clientRepository,
      SessionState sessionState, SyncManager syncManager, StringProvider stringProvider,
      UpdaterUtils updaterUtils, AxPicServicePed360 ped360, AxPicServiceTracy tracy) {
    // The module method is named for the updater in general but returns ClientDownloader.
    return Preconditions.checkNotNullFromProvides(module.provideClientUpdater(loginRepository, clientRepository, sessionState, syncManager, stringProvider, updaterUtils, ped360, tracy));
  }

  @Override
  public ClientDownloader get() {
    // Java evaluates these arguments left to right, so loginRepositoryProvider is queried first
    // and tracyProvider last; if any provider throws, the later providers and the module method
    // are not called.
    return provideInstance(module, loginRepositoryProvider.get(), clientRepositoryProvider.get(), sessionStateProvider.get(), syncManagerProvider.get(), stringProvider.get(), updaterUtilsProvider.get(), ped360Provider.get(), tracyProvider.get());
  }
}
