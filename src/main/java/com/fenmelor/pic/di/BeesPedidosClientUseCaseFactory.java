/*
 * Builds a BeesPedidosClientUseCase for Dagger by taking one value from each of five providers and
 * handing them, together with the AppModule, to module.provideBeesPedidosClientUseCase. The
 * constructor and create only store the module and the providers, so no dependency is resolved
 * until get() runs. get() forwards to the static provide, which passes the module's result through
 * Preconditions.checkNotNullFromProvides; a null therefore surfaces as a NullPointerException
 * rather than being returned to the caller.
 */
package com.fenmelor.pic.di;

import com.fenmelor.pic.data.bees.BeesPedidosSource;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.bees.BeesPedidosClientUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.ArticleRepository;
import app.repository.ClientRepository;
import app.repository.OrderRepository;

public final class BeesPedidosClientUseCaseFactory implements
        Factory<BeesPedidosClientUseCase> {
    /**
     * The module that does the actual construction; the same instance serves every get() call.
     */
    public final AppModule module;

    public final Provider<BeesPedidosSource> beesClientProvider;

    public final Provider<ArticleRepository> orderProvider;

    public final Provider<OrderRepository> targetProvider;

    public final Provider<OrderSourceStore> orderSourceProvider;

    public final Provider<ClientRepository> clientProvider;

    public BeesPedidosClientUseCaseFactory(AppModule module,
            Provider<BeesPedidosSource> beesClientProvider,
            Provider<ArticleRepository> orderProvider,
            Provider<OrderRepository> targetProvider,
            Provider<OrderSourceStore> orderSourceProvider,
            Provider<ClientRepository> clientProvider) {
        this.module = module;
        this.beesClientProvider = beesClientProvider;
        this.orderProvider = orderProvider;
        this.targetProvider = targetProvider;
        this.orderSourceProvider = orderSourceProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public BeesPedidosClientUseCase get() {
        // Java evaluates these arguments left to right, so the providers are asked in constructor
        // order. If any get() throws, the later providers and the module method are never reached.
        // Nothing is cached, so each call repeats all five lookups and the module call.
        return provide(module, beesClientProvider.get(), orderProvider.get(), targetProvider.get(), orderSourceProvider.get(), clientProvider.get());
    }

    public static BeesPedidosClientUseCaseFactory create(AppModule module,
            Provider<BeesPedidosSource> beesClientProvider,
            Provider<ArticleRepository> orderProvider,
            Provider<OrderRepository> targetProvider,
            Provider<OrderSourceStore> orderSourceProvider,
            Provider<ClientRepository> clientProvider) {
        return new BeesPedidosClientUseCaseFactory(module, beesClientProvider, orderProvider, targetProvider, orderSourceProvider, clientProvider);
    }

    /**
     * Static so that a caller already holding the five values can build the use case without any
     * providers. The values go to the module unchanged, and only the result is checked, for null.
     */
    public static BeesPedidosClientUseCase provide(AppModule module,
            BeesPedidosSource beesClient, ArticleRepository order,
            OrderRepository target, OrderSourceStore orderSource,
            ClientRepository client) {
        return Preconditions.checkNotNullFromProvides(module.provideBeesPedidosClientUseCase(beesClient, order,
                target, orderSource, client));
    }
}
