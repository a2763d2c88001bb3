/*
 * Creates ClientsListViewModel instances from fifteen providers, one per constructor parameter.
 * The providers are stored when the factory is built and queried only when get is called, so their
 * dependencies are resolved lazily. get passes each provider's value by position to newInstance,
 * which calls the view model constructor. Because matching is positional, the order of arguments
 * in get, create and newInstance must stay aligned with the ClientsListViewModel constructor. For
 * example, the second slot carries a ZoneRepository even though its field is named
 * sessionProvider.
 */
package com.fenmelor.pic.clientlist;

import com.fenmelor.pic.domain.ClientsListUseCase;
import com.fenmelor.pic.domain.ClientsMapUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.cache.ClienteController;
import app.cache.SesionCache;
import app.cache.SyncManager;

import app.repository.AnswerRepository;
import app.repository.ClientRepository;
import app.repository.OrderCursorSource;
import app.repository.OrderRepository;
import app.repository.SellerRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.repository.VisitRepository;
import app.repository.ZoneRepository;

import app.reports.AppPreferences;

public final class ClientsListViewModel_Factory implements Factory<ClientsListViewModel> {
    /**
     * Each field is set once in the constructor and read only by get.
     */
    public final Provider<ClientRepository> clientsRepositoryProvider;
    public final Provider<ZoneRepository> sessionProvider;
    public final Provider<VisitRepository> pdvRepositoryProvider;
    public final Provider<SessionState> authProvider;
    public final Provider<OrderRepository> syncProvider;
    public final Provider<OrderCursorSource> settingsProvider;
    public final Provider<AnswerRepository> loadClientsProvider;
    public final Provider<SesionCache> loadDetailsProvider;
    public final Provider<ClienteController> saveClientProvider;
    public final Provider<SyncManager> deviceProvider;
    public final Provider<SellerRepository> networkProvider;
    public final Provider<SettingRepository> locationProvider;
    public final Provider<ClientsListUseCase> clientsListUseCaseProvider;
    public final Provider<ClientsMapUseCase> clientsMapUseCaseProvider;
    public final Provider<AppPreferences> analyticsProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory triggers no
     * dependency creation.
     */
    public ClientsListViewModel_Factory(Provider<ClientRepository> clientsRepositoryProvider, Provider<ZoneRepository> sessionProvider, Provider<VisitRepository> pdvRepositoryProvider, Provider<SessionState> authProvider, Provider<OrderRepository> syncProvider, Provider<OrderCursorSource> settingsProvider, Provider<AnswerRepository> loadClientsProvider, Provider<SesionCache> loadDetailsProvider, Provider<ClienteController> saveClientProvider, Provider<SyncManager> deviceProvider, Provider<SellerRepository> networkProvider, Provider<SettingRepository> locationProvider, Provider<ClientsListUseCase> clientsListUseCaseProvider, Provider<ClientsMapUseCase> clientsMapUseCaseProvider, Provider<AppPreferences> analyticsProvider) {
        this.clientsRepositoryProvider = clientsRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.pdvRepositoryProvider = pdvRepositoryProvider;
        this.authProvider = authProvider;
        this.syncProvider = syncProvider;
        this.settingsProvider = settingsProvider;
        this.loadClientsProvider = loadClientsProvider;
        this.loadDetailsProvider = loadDetailsProvider;
        this.saveClientProvider = saveClientProvider;
        this.deviceProvider = deviceProvider;
        this.networkProvider = networkProvider;
        this.locationProvider = locationProvider;
        this.clientsListUseCaseProvider = clientsListUseCaseProvider;
        this.clientsMapUseCaseProvider = clientsMapUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Calls every provider's get once, in parameter order, and builds a new view model on each
     * call. Whether two view models share a dependency depends on how each provider is scoped.
     */
    @Override
    public ClientsListViewModel get() {
        return newInstance(clientsRepositoryProvider.get(), sessionProvider.get(), pdvRepositoryProvider.get(), authProvider.get(), syncProvider.get(), settingsProvider.get(), loadClientsProvider.get(), loadDetailsProvider.get(), saveClientProvider.get(), deviceProvider.get(), networkProvider.get(), locationProvider.get(), clientsListUseCaseProvider.get(), clientsMapUseCaseProvider.get(), analyticsProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static ClientsListViewModel_Factory create(Provider<ClientRepository> clientsRepositoryProvider, Provider<ZoneRepository> sessionProvider, Provider<VisitRepository> pdvRepositoryProvider, Provider<SessionState> authProvider, Provider<OrderRepository> syncProvider, Provider<OrderCursorSource> settingsProvider, Provider<AnswerRepository> loadClientsProvider, Provider<SesionCache> loadDetailsProvider, Provider<ClienteController> saveClientProvider, Provider<SyncManager> deviceProvider, Provider<SellerRepository> networkProvider, Provider<SettingRepository> locationProvider, Provider<ClientsListUseCase> clientsListUseCaseProvider, Provider<ClientsMapUseCase> clientsMapUseCaseProvider, Provider<AppPreferences> analyticsProvider) {
        return new ClientsListViewModel_Factory(clientsRepositoryProvider, sessionProvider, pdvRepositoryProvider, authProvider, syncProvider, settingsProvider, loadClientsProvider, loadDetailsProvider, saveClientProvider, deviceProvider, networkProvider, locationProvider, clientsListUseCaseProvider, clientsMapUseCaseProvider, analyticsProvider);
    }

    /**
     * Builds the view model from ready instances without going through the providers. Arguments
     * are matched purely by position, so the order here must follow the ClientsListViewModel
     * constructor.
     */
    public static ClientsListViewModel newInstance(ClientRepository clientsRepository, ZoneRepository session, VisitRepository pdvRepository, SessionState auth, OrderRepository sync, OrderCursorSource settings, AnswerRepository loadClients, SesionCache loadDetails, ClienteController saveClient, SyncManager device, SellerRepository network, SettingRepository location, ClientsListUseCase clientsListUseCase, ClientsMapUseCase clientsMapUseCase, AppPreferences analytics) {
        return new ClientsListViewModel(clientsRepository, session, pdvRepository, auth, sync, settings, loadClients, loadDetails, saveClient, device, network, location, clientsListUseCase, clientsMapUseCase, analytics);
    }
}
