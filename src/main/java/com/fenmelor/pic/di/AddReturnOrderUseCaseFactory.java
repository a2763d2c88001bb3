/*
 * Supplies AddReturnOrderUseCase objects by reading seven dependencies from their providers and
 * passing them, with the AppModule, to module.provideAddReturnOrderUseCase. The instance get()
 * gathers the values, and the static provide takes objects that are already built. create only
 * wraps the constructor. If the module method returns null, Preconditions.checkNotNullFromProvides
 * throws, so a null never reaches callers.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.orders.AddReturnOrderUseCase;
import app.cache.PedidoController;
import app.cache.SyncManager;
import app.cache.SesionCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ArticleRepository;
import app.repository.OrderItemRepository;
import app.repository.OrderRepository;

public final class AddReturnOrderUseCaseFactory implements Factory<AddReturnOrderUseCase> {
    public final AppModule module;
    /**
     * Field names do not match the types they hold: orderRepository yields OrderItemRepository,
     * clientRepository yields OrderRepository, and the remaining fields differ in the same way. Go
     * by the type, not the name, when deciding where each value goes in provide.
     */
    public final Provider<OrderItemRepository> orderRepository;
    public final Provider<OrderRepository> clientRepository;
    public final Provider<OrderSourceStore> orderSource;
    public final Provider<SesionCache> sessionRepository;
    public final Provider<PedidoController> serviceFacade;
    public final Provider<ArticleRepository> configRepository;
    public final Provider<SyncManager> returnOrderRepository;

    public AddReturnOrderUseCaseFactory(AppModule module, Provider<OrderItemRepository> orderRepository, Provider<OrderRepository> clientRepository, Provider<OrderSourceStore> orderSource, Provider<SesionCache> sessionRepository, Provider<PedidoController> serviceFacade, Provider<ArticleRepository> configRepository, Provider<SyncManager> returnOrderRepository) {
        this.module = module;
        this.orderRepository = orderRepository;
        this.clientRepository = clientRepository;
        this.orderSource = orderSource;
        this.sessionRepository = sessionRepository;
        this.serviceFacade = serviceFacade;
        this.configRepository = configRepository;
        this.returnOrderRepository = returnOrderRepository;
    }

    public static AddReturnOrderUseCaseFactory create(AppModule module, Provider<OrderItemRepository> orderRepository, Provider<OrderRepository> clientRepository, Provider<OrderSourceStore> orderSource, Provider<SesionCache> sessionRepository, Provider<PedidoController> serviceFacade, Provider<ArticleRepository> configRepository, Provider<SyncManager> returnOrderRepository) {
        return new AddReturnOrderUseCaseFactory(module, orderRepository, clientRepository, orderSource, sessionRepository, serviceFacade, configRepository, returnOrderRepository);
    }

    /**
     * The parameter order must match provideAddReturnOrderUseCase exactly. The SyncManager arrives
     * last, under the name returnOrderRepository.
     */
    public static AddReturnOrderUseCase provide(AppModule module, OrderItemRepository orderItemRepository, OrderRepository orderRepository, OrderSourceStore orderSource, SesionCache sesionCache, PedidoController pedidoController, ArticleRepository articleRepository, SyncManager returnOrderRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideAddReturnOrderUseCase(orderItemRepository, orderRepository, orderSource, sesionCache, pedidoController, articleRepository, returnOrderRepository));
    }

    @Override
    public AddReturnOrderUseCase get() {
        // Each call reads all seven providers in declaration order and calls the module method
        // again, so this factory caches nothing between calls.
        return provide(module, orderRepository.get(), clientRepository.get(), orderSource.get(), sessionRepository.get(), serviceFacade.get(), configRepository.get(), returnOrderRepository.get());
    }
}
