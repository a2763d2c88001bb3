/*
 * Creates HomeViewModel instances for Dagger from sixteen providers. The constructor and create
 * only store the providers, and nothing is resolved until get(). get() asks each provider for a
 * value in parameter order and passes them all to newInstance, which calls the HomeViewModel
 * constructor. Each get() call therefore builds a new view model, while whether its dependencies
 * are shared depends on the providers passed in.
 */
package com.fenmelor.pic.home;

import app.cache.ClienteController;
import app.cache.SesionCache;
import app.cache.SyncManager;

import com.fenmelor.pic.domain.home.HomeUseCase;
import com.fenmelor.pic.domain.rewards.RewardsUseCase;
import com.fenmelor.pic.services.AxPicService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.reports.AppPreferences;

import app.repository.AnswerRepository;
import app.repository.ClientRepository;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.repository.VisitRepository;
import app.repository.ZoneRepository;

import rewards.repository.RewardsApi;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Field names do not follow the types they supply (this one yields a ClientRepository).
   * Parameter position, not the name, decides which constructor argument each value fills.
   */
  public final Provider<ClientRepository> homeRepositoryProvider;

  public final Provider<ZoneRepository> sessionProvider;

  public final Provider<OrderRepository> syncProvider;

  public final Provider<AnswerRepository> articlesProvider;

  public final Provider<SesionCache> clientsProvider;

  public final Provider<ClienteController> pedidosProvider;

  public final Provider<SyncManager> credencialesProvider;

  public final Provider<SettingRepository> preferencesProvider;

  public final Provider<SessionState> configProvider;

  public final Provider<VisitRepository> userProvider;

  public final Provider<AxPicService> axPicServiceProvider;

  public final Provider<LoginRepository> checkinProvider;

  public final Provider<HomeUseCase> homeUseCaseProvider;

  public final Provider<RewardsUseCase> rewardsUseCaseProvider;

  public final Provider<RewardsApi> dbProvider;

  public final Provider<AppPreferences> resourcesProvider;

  /**
   * Keeps the providers without calling them, so building the factory creates no dependencies.
   */
  public HomeViewModel_Factory(Provider<ClientRepository> homeRepositoryProvider,
      Provider<ZoneRepository> sessionProvider, Provider<OrderRepository> syncProvider,
      Provider<AnswerRepository> articlesProvider, Provider<SesionCache> clientsProvider,
      Provider<ClienteController> pedidosProvider, Provider<SyncManager> credencialesProvider,
      Provider<SettingRepository> preferencesProvider, Provider<SessionState> configProvider,
      Provider<VisitRepository> userProvider, Provider<AxPicService> axPicServiceProvider,
      Provider<LoginRepository> checkinProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RewardsUseCase> rewardsUseCaseProvider, Provider<RewardsApi> dbProvider,
      Provider<AppPreferences> resourcesProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.syncProvider = syncProvider;
    this.articlesProvider = articlesProvider;
    this.clientsProvider = clientsProvider;
    this.pedidosProvider = pedidosProvider;
    this.credencialesProvider = credencialesProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.userProvider = userProvider;
    this.axPicServiceProvider = axPicServiceProvider;
    this.checkinProvider = checkinProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.rewardsUseCaseProvider = rewardsUseCaseProvider;
    this.dbProvider = dbProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves every provider on each call, in declaration order. An exception from any provider
    // stops the construction and propagates to the caller.
    return newInstance(homeRepositoryProvider.get(), sessionProvider.get(), syncProvider.get(), articlesProvider.get(), clientsProvider.get(), pedidosProvider.get(), credencialesProvider.get(), preferencesProvider.get(), configProvider.get(), userProvider.get(), axPicServiceProvider.get(), checkinProvider.get(), homeUseCaseProvider.get(), rewardsUseCaseProvider.get(), dbProvider.get(), resourcesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same sixteen providers in the
   * same order.
   */
  public static HomeViewModel_Factory create(Provider<ClientRepository> homeRepositoryProvider,
      Provider<ZoneRepository> sessionProvider, Provider<OrderRepository> syncProvider,
      Provider<AnswerRepository> articlesProvider, Provider<SesionCache> clientsProvider,
      Provider<ClienteController> pedidosProvider, Provider<SyncManager> credencialesProvider,
      Provider<SettingRepository> preferencesProvider, Provider<SessionState> configProvider,
      Provider<VisitRepository> userProvider, Provider<AxPicService> axPicServiceProvider,
      Provider<LoginRepository> checkinProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RewardsUseCase> rewardsUseCaseProvider, Provider<RewardsApi> dbProvider,
      Provider<AppPreferences> resourcesProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, sessionProvider, syncProvider, articlesProvider, clientsProvider, pedidosProvider, credencialesProvider, preferencesProvider, configProvider, userProvider, axPicServiceProvider, checkinProvider, homeUseCaseProvider, rewardsUseCaseProvider, dbProvider, resourcesProvider);
  }

  /**
   * Lets a caller that already holds the sixteen values build a view model without going through
   * providers.
   */
  public static HomeViewModel newInstance(ClientRepository homeRepository,
      ZoneRepository session, OrderRepository sync, AnswerRepository articles,
      SesionCache clients, ClienteController pedidos, SyncManager credenciales,
      SettingRepository preferences, SessionState config, VisitRepository user,
      AxPicService axPicService, LoginRepository checkin, HomeUseCase homeUseCase,
      RewardsUseCase rewardsUseCase, RewardsApi db, AppPreferences resources) {
    return new HomeViewModel(homeRepository, session, sync, articles, clients, pedidos, credenciales, preferences, config, user, axPicService, checkin, homeUseCase, rewardsUseCase, db, resources);
  }
}
