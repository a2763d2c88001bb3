/*
 * Supplies an AddOrderUseCase by delegating to AppModule.provideAddOrderUseCase. The constructor
 * or the static create stores one module and seven Provider references and resolves nothing. get()
 * then asks every provider for an instance and passes the results to the static provideInstance,
 * which calls the module and null-checks the result. provideInstance can also be called directly
 * with already-resolved instances, bypassing the providers.
 */
package com.fenmelor.pic.di;

import app.cache.PedidoController;
import app.cache.SesionCache;
import app.orderdiscount2.OrderItemDiscountRepository;
import app.ralravik.repository.RalraVikRepository;
import app.repository.ArticleRepository;
import app.repository.SessionState;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.orders.AddOrderUseCase;

public final class AddOrderUseCaseFactory implements dagger.internal.Factory<AddOrderUseCase> {
    /**
     * The module is kept by reference, so state held inside it is visible to every later get().
     */
    public final AppModule module;

    public final dagger.internal.Provider<OrderItemDiscountRepository> orderRepository;

    public final dagger.internal.Provider<RalraVikRepository> orderMapper;

    public final dagger.internal.Provider<OrderSourceStore> orderSource;

    public final dagger.internal.Provider<SesionCache> appConfig;

    public final dagger.internal.Provider<PedidoController> userPreferences;

    public final dagger.internal.Provider<ArticleRepository> syncRepository;

    /**
     * Holds SessionState, the type that PedidosServiceFactory in this package produces.
     */
    public final dagger.internal.Provider<SessionState> pedidosService;

    public AddOrderUseCaseFactory(AppModule module,
            dagger.internal.Provider<OrderItemDiscountRepository> orderRepository,
            dagger.internal.Provider<RalraVikRepository> orderMapper,
            dagger.internal.Provider<OrderSourceStore> orderSource,
            dagger.internal.Provider<SesionCache> appConfig,
            dagger.internal.Provider<PedidoController> userPreferences,
            dagger.internal.Provider<ArticleRepository> syncRepository,
            dagger.internal.Provider<SessionState> pedidosService) {
        this.module = module;
        this.orderRepository = orderRepository;
        this.orderMapper = orderMapper;
        this.orderSource = orderSource;
        this.appConfig = appConfig;
        this.userPreferences = userPreferences;
        this.syncRepository = syncRepository;
        this.pedidosService = pedidosService;
    }

    @Override
    public AddOrderUseCase get() {
        // Providers are asked left to right on every call, and any exception stops the call before
        // the module runs. The factory keeps no result, so any reuse depends on the providers and
        // the module.
        return provideInstance(module, orderRepository.get(), orderMapper.get(), orderSource.get(), appConfig.get(), userPreferences.get(), syncRepository.get(), pedidosService.get());
    }

    /**
     * Performs no checks: a null provider only fails later, when get() calls get() on it.
     */
    public static AddOrderUseCaseFactory create(AppModule module,
            dagger.internal.Provider<OrderItemDiscountRepository> orderRepository,
            dagger.internal.Provider<RalraVikRepository> orderMapper,
            dagger.internal.Provider<OrderSourceStore> orderSource,
            dagger.internal.Provider<SesionCache> appConfig,
            dagger.internal.Provider<PedidoController> userPreferences,
            dagger.internal.Provider<ArticleRepository> syncRepository,
            dagger.internal.Provider<SessionState> pedidosService) {
        return new AddOrderUseCaseFactory(module, orderRepository, orderMapper, orderSource, appConfig, userPreferences, syncRepository, pedidosService);
    }

    /**
     * Field names do not describe their types. For example, orderMapper is an
     * RalraVikRepository and userPreferences is a PedidoController, so match arguments by
     * type.
     */
    public static AddOrderUseCase provideInstance(AppModule module,
            OrderItemDiscountRepository orderRepository, RalraVikRepository orderMapper,
            OrderSourceStore orderSource, SesionCache appConfig,
            PedidoController userPreferences, ArticleRepository syncRepository,
            SessionState pedidosService) {
        // Arguments reach the module in the positions received. A null result makes
        // Preconditions.checkNotNullFromProvides throw a NullPointerException instead of passing
        // null into the graph.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAddOrderUseCase(orderRepository, orderMapper, orderSource, appConfig, userPreferences, syncRepository, pedidosService));
    }
}
