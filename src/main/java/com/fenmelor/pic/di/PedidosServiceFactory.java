/*
 * Supplies a SessionState by passing twelve collaborators to AppModule.provideOtherDataRepository,
 * a module method whose name differs from the type it returns. SessionState is the type that
 * AddOrderUseCaseFactory and ClientsListUseCaseFactory request through their pedidosService
 * providers. The constructor or create stores the module and twelve providers. get() resolves them
 * in declaration order and calls the static provideInstance, which forwards them to the module.
 */
package com.fenmelor.pic.di;

import app.cache.SesionCache;
import app.data.dao.ReciboDao;
import app.focos.repository.FocoSyncRepository;
import com.fenmelor.pic.data.cmqaxum2.repositories.GroupProductCoberturaRepository;
import app.garnetor.data.GroupProductVolumenDao;
import app.reports.AppPreferences;
import app.repository.ClientRepository;
import app.repository.QuariNiaSource;
import app.repository.LoginRepository;
import app.repository.OrderRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.repository.VisitRepository;

public final class PedidosServiceFactory implements dagger.internal.Factory<SessionState> {
    public final AppModule module;

    /**
     * Holds a GroupProductVolumenDao despite the name; clientsRepository holds a
     * GroupProductCoberturaRepository.
     */
    public final dagger.internal.Provider<GroupProductVolumenDao> ordersRepository;

    public final dagger.internal.Provider<GroupProductCoberturaRepository> clientsRepository;

    /**
     * Holds a SettingRepository, the same type ClientsListUseCaseFactory stores under this name.
     */
    public final dagger.internal.Provider<SettingRepository> clientsSource;

    public final dagger.internal.Provider<SesionCache> appConfig;

    /**
     * Holds AppPreferences, not a foco source.
     */
    public final dagger.internal.Provider<AppPreferences> focosSource;

    public final dagger.internal.Provider<FocoSyncRepository> focosRepository;

    public final dagger.internal.Provider<ReciboDao> collectionsRepository;

    /**
     * Holds app.repository.ClientRepository; clientsGateway holds a VisitRepository.
     */
    public final dagger.internal.Provider<ClientRepository> focosGateway;

    public final dagger.internal.Provider<VisitRepository> clientsGateway;

    /**
     * Holds an OrderRepository; pedidosGateway holds a QuariNiaSource and productsRepository a
     * LoginRepository.
     */
    public final dagger.internal.Provider<OrderRepository> avanceRepository;

    public final dagger.internal.Provider<QuariNiaSource> pedidosGateway;

    public final dagger.internal.Provider<LoginRepository> productsRepository;

    public PedidosServiceFactory(AppModule module,
            dagger.internal.Provider<GroupProductVolumenDao> ordersRepository,
            dagger.internal.Provider<GroupProductCoberturaRepository> clientsRepository,
            dagger.internal.Provider<SettingRepository> clientsSource,
            dagger.internal.Provider<SesionCache> appConfig,
            dagger.internal.Provider<AppPreferences> focosSource,
            dagger.internal.Provider<FocoSyncRepository> focosRepository,
            dagger.internal.Provider<ReciboDao> collectionsRepository,
            dagger.internal.Provider<ClientRepository> focosGateway,
            dagger.internal.Provider<VisitRepository> clientsGateway,
            dagger.internal.Provider<OrderRepository> avanceRepository,
            dagger.internal.Provider<QuariNiaSource> pedidosGateway,
            dagger.internal.Provider<LoginRepository> productsRepository) {
        this.module = module;
        this.ordersRepository = ordersRepository;
        this.clientsRepository = clientsRepository;
        this.clientsSource = clientsSource;
        this.appConfig = appConfig;
        this.focosSource = focosSource;
        this.focosRepository = focosRepository;
        this.collectionsRepository = collectionsRepository;
        this.focosGateway = focosGateway;
        this.clientsGateway = clientsGateway;
        this.avanceRepository = avanceRepository;
        this.pedidosGateway = pedidosGateway;
        this.productsRepository = productsRepository;
    }

    @Override
    public SessionState get() {
        // Every call resolves all twelve providers left to right. An exception from any of them
        // stops the call before the module runs, and the factory caches nothing.
        return provideInstance(module, ordersRepository.get(), clientsRepository.get(), clientsSource.get(), appConfig.get(), focosSource.get(), focosRepository.get(), collectionsRepository.get(), focosGateway.get(), clientsGateway.get(), avanceRepository.get(), pedidosGateway.get(), productsRepository.get());
    }

    /**
     * Stores the twelve references unchecked; a null one fails only when get() uses it.
     */
    public static PedidosServiceFactory create(AppModule module,
            dagger.internal.Provider<GroupProductVolumenDao> ordersRepository,
            dagger.internal.Provider<GroupProductCoberturaRepository> clientsRepository,
            dagger.internal.Provider<SettingRepository> clientsSource,
            dagger.internal.Provider<SesionCache> appConfig,
            dagger.internal.Provider<AppPreferences> focosSource,
            dagger.internal.Provider<FocoSyncRepository> focosRepository,
            dagger.internal.Provider<ReciboDao> collectionsRepository,
            dagger.internal.Provider<ClientRepository> focosGateway,
            dagger.internal.Provider<VisitRepository> clientsGateway,
            dagger.internal.Provider<OrderRepository> avanceRepository,
            dagger.internal.Provider<QuariNiaSource> pedidosGateway,
            dagger.internal.Provider<LoginRepository> productsRepository) {
        return new PedidosServiceFactory(module, ordersRepository, clientsRepository, clientsSource, appConfig, focosSource, focosRepository, collectionsRepository, focosGateway, clientsGateway, avanceRepository, pedidosGateway, productsRepository);
    }

    public static SessionState provideInstance(AppModule module,
            GroupProductVolumenDao ordersRepository,
            GroupProductCoberturaRepository clientsRepository,
            SettingRepository clientsSource, SesionCache appConfig, AppPreferences focosSource,
            FocoSyncRepository focosRepository, ReciboDao collectionsRepository,
            ClientRepository focosGateway, VisitRepository clientsGateway,
            OrderRepository avanceRepository, QuariNiaSource pedidosGateway,
            LoginRepository productsRepository) {
        // Arguments are forwarded in the same order they were received; a null result is rejected
        // by Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideOtherDataRepository(ordersRepository, clientsRepository, clientsSource, appConfig, focosSource, focosRepository, collectionsRepository, focosGateway, clientsGateway, avanceRepository, pedidosGateway, productsRepository));
    }
}
