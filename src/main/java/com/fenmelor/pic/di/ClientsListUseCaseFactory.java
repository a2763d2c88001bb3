/*
 * Builds a ClientsListUseCase by handing fourteen collaborators to
 * AppModule.provideClientsListUseCase. The constructor or create only stores the module and
 * fourteen Provider references; nothing is resolved until get(). get() resolves every provider in
 * parameter order and passes the results to the static provideInstance, which forwards them
 * unchanged to the module. The same fourteen-argument order appears in the constructor, create,
 * get() and provideInstance, so adding or removing a dependency means editing all four together.
 */
package com.fenmelor.pic.di;

import app.cache.PedidoController;
import app.cache.SesionCache;
import app.cache.SyncManager;
import app.combo2.ComboItemOrderItemDataSource;
import app.orderdiscount2.OrderItemDiscountRepository;
import app.ralravik.repository.RalraVikRepository;
import app.repository.LoginRepository;
import app.repository.SessionState;
import app.repository.SettingRepository;
import app.warehouse.service.WarehouseClientRepository;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.data.repositories.ClienteRepositoryImpl;
import com.fenmelor.pic.data.repositories.PedidosRepository;
import com.fenmelor.pic.domain.ClientsListUseCase;
import schedulevisit.data.ScheduleVisitRepository;

public final class ClientsListUseCaseFactory implements dagger.internal.Factory<ClientsListUseCase> {
    public final AppModule module;

    /**
     * The first collaborator, typed as the concrete ClienteRepositoryImpl rather than an
     * interface.
     */
    public final dagger.internal.Provider<ClienteRepositoryImpl> customersRepository;

    public final dagger.internal.Provider<PedidosRepository> pedidosRepository;

    public final dagger.internal.Provider<OrderSourceStore> orderSource;

    /**
     * Holds SessionState, the type that PedidosServiceFactory in this package produces.
     */
    public final dagger.internal.Provider<SessionState> pedidosService;

    /**
     * Holds a LoginRepository, not a product repository; it is the fifth argument to the module.
     */
    public final dagger.internal.Provider<LoginRepository> productsRepository;

    /**
     * Holds an OrderItemDiscountRepository; orderMapper below holds a RalraVikRepository.
     */
    public final dagger.internal.Provider<OrderItemDiscountRepository> orderRepository;

    public final dagger.internal.Provider<RalraVikRepository> orderMapper;

    /**
     * Holds a ComboItemOrderItemDataSource; inventoryRepository below holds a
     * WarehouseClientRepository.
     */
    public final dagger.internal.Provider<ComboItemOrderItemDataSource> productsSource;

    public final dagger.internal.Provider<WarehouseClientRepository> inventoryRepository;

    /**
     * Holds ScheduleVisitRepository, the type that TracyRepositoryFactory in this package
     * produces.
     */
    public final dagger.internal.Provider<ScheduleVisitRepository> tracyRepository;

    /**
     * Holds a SettingRepository despite the name; userPreferences holds a PedidoController and
     * settingsProvider a SyncManager.
     */
    public final dagger.internal.Provider<SettingRepository> clientsSource;

    public final dagger.internal.Provider<PedidoController> userPreferences;

    public final dagger.internal.Provider<SyncManager> settingsProvider;

    /**
     * SesionCache, passed as the last argument to the module.
     */
    public final dagger.internal.Provider<SesionCache> appConfig;

    public ClientsListUseCaseFactory(AppModule module,
            dagger.internal.Provider<ClienteRepositoryImpl> customersRepository,
            dagger.internal.Provider<PedidosRepository> pedidosRepository,
            dagger.internal.Provider<OrderSourceStore> orderSource,
            dagger.internal.Provider<SessionState> pedidosService,
            dagger.internal.Provider<LoginRepository> productsRepository,
            dagger.internal.Provider<OrderItemDiscountRepository> orderRepository,
            dagger.internal.Provider<RalraVikRepository> orderMapper,
            dagger.internal.Provider<ComboItemOrderItemDataSource> productsSource,
            dagger.internal.Provider<WarehouseClientRepository> inventoryRepository,
            dagger.internal.Provider<ScheduleVisitRepository> tracyRepository,
            dagger.internal.Provider<SettingRepository> clientsSource,
            dagger.internal.Provider<PedidoController> userPreferences,
            dagger.internal.Provider<SyncManager> settingsProvider,
            dagger.internal.Provider<SesionCache> appConfig) {
        this.module = module;
        this.customersRepository = customersRepository;
        this.pedidosRepository = pedidosRepository;
        this.orderSource = orderSource;
        this.pedidosService = pedidosService;
        this.productsRepository = productsRepository;
        this.orderRepository = orderRepository;
        this.orderMapper = orderMapper;
        this.productsSource = productsSource;
        this.inventoryRepository = inventoryRepository;
        this.tracyRepository = tracyRepository;
        this.clientsSource = clientsSource;
        this.userPreferences = userPreferences;
        this.settingsProvider = settingsProvider;
        this.appConfig = appConfig;
    }

    @Override
    public ClientsListUseCase get() {
        // All fourteen providers are asked on every call, left to right. The first one that throws
        // aborts the build, and no partial use case is created.
        return provideInstance(module, customersRepository.get(), pedidosRepository.get(), orderSource.get(), pedidosService.get(), productsRepository.get(), orderRepository.get(), orderMapper.get(), productsSource.get(), inventoryRepository.get(), tracyRepository.get(), clientsSource.get(), userPreferences.get(), settingsProvider.get(), appConfig.get());
    }

    /**
     * Stores the references without checks. A null provider surfaces only as a
     * NullPointerException inside get().
     */
    public static ClientsListUseCaseFactory create(AppModule module,
            dagger.internal.Provider<ClienteRepositoryImpl> customersRepository,
            dagger.internal.Provider<PedidosRepository> pedidosRepository,
            dagger.internal.Provider<OrderSourceStore> orderSource,
            dagger.internal.Provider<SessionState> pedidosService,
            dagger.internal.Provider<LoginRepository> productsRepository,
            dagger.internal.Provider<OrderItemDiscountRepository> orderRepository,
            dagger.internal.Provider<RalraVikRepository> orderMapper,
            dagger.internal.Provider<ComboItemOrderItemDataSource> productsSource,
            dagger.internal.Provider<WarehouseClientRepository> inventoryRepository,
            dagger.internal.Provider<ScheduleVisitRepository> tracyRepository,
            dagger.internal.Provider<SettingRepository> clientsSource,
            dagger.internal.Provider<PedidoController> userPreferences,
            dagger.internal.Provider<SyncManager> settingsProvider,
            dagger.internal.Provider<SesionCache> appConfig) {
        return new ClientsListUseCaseFactory(module, customersRepository, pedidosRepository, orderSource, pedidosService, productsRepository, orderRepository, orderMapper, productsSource, inventoryRepository, tracyRepository, clientsSource, userPreferences, settingsProvider, appConfig);
    }

    /**
     * Static entry that takes already-resolved instances and passes them to the module in exactly
     * the order received.
     */
    public static ClientsListUseCase provideInstance(AppModule module,
            ClienteRepositoryImpl customersRepository, PedidosRepository pedidosRepository,
            OrderSourceStore orderSource, SessionState pedidosService,
            LoginRepository productsRepository, OrderItemDiscountRepository orderRepository,
            RalraVikRepository orderMapper, ComboItemOrderItemDataSource productsSource,
            WarehouseClientRepository inventoryRepository,
            ScheduleVisitRepository tracyRepository, SettingRepository clientsSource,
            PedidoController userPreferences, SyncManager settingsProvider,
            SesionCache appConfig) {
        // Null from the module is rejected by Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideClientsListUseCase(customersRepository, pedidosRepository, orderSource, pedidosService, productsRepository, orderRepository, orderMapper, productsSource, inventoryRepository, tracyRepository, clientsSource, userPreferences, settingsProvider, appConfig));
    }
}
