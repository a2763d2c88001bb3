/*
 * Supplies PedidoController from module.providePedidoController, using an OrderRepository, an
 * OrderItemRepository and an ArticleRepository read from providers. AddReturnOrderUseCaseFactory
 * takes a PedidoController, the same type built here.
 */
package com.fenmelor.pic.di;

import app.cache.PedidoController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ArticleRepository;
import app.repository.OrderItemRepository;
import app.repository.OrderRepository;

public final class ServiceFacadeFactory implements Factory<PedidoController> {
    public final AppModule module;
    public final Provider<OrderRepository> firstRepository;
    public final Provider<OrderItemRepository> secondRepository;
    /**
     * firstRepository, secondRepository and thirdRepository hold OrderRepository,
     * OrderItemRepository and ArticleRepository, in that order, matching the module method's
     * parameters.
     */
    public final Provider<ArticleRepository> thirdRepository;

    public ServiceFacadeFactory(AppModule module, Provider<OrderRepository> firstRepository, Provider<OrderItemRepository> secondRepository, Provider<ArticleRepository> thirdRepository) {
        this.module = module;
        this.firstRepository = firstRepository;
        this.secondRepository = secondRepository;
        this.thirdRepository = thirdRepository;
    }

    public static ServiceFacadeFactory create(AppModule module, Provider<OrderRepository> firstRepository, Provider<OrderItemRepository> secondRepository, Provider<ArticleRepository> thirdRepository) {
        return new ServiceFacadeFactory(module, firstRepository, secondRepository, thirdRepository);
    }

    public static PedidoController provide(AppModule module, OrderRepository orderRepository, OrderItemRepository orderItemRepository, ArticleRepository articleRepository) {
        return Preconditions.checkNotNullFromProvides(module.providePedidoController(orderRepository, orderItemRepository, articleRepository));
    }

    @Override
    public PedidoController get() {
        // Each get() reads all three providers and calls the module again. A null controller
        // throws inside provide.
        return provide(module, firstRepository.get(), secondRepository.get(), thirdRepository.get());
    }
}
