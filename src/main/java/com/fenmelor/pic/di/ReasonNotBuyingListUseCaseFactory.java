/*
 * Builds a ReasonNotBuyingListUseCase from a SesionCache, a PedidoController, an OrderRepository
 * and an OrderSourceStore, handed in that order to module.provideReasonNotBuyingListUseCase. The
 * factory keeps only providers, and each get() resolves all four and calls the module anew. The
 * static provide refuses a null result by throwing NullPointerException.
 */
package com.fenmelor.pic.di;

import app.cache.PedidoController;
import app.cache.SesionCache;
import com.fenmelor.pic.data.orderSource.OrderSourceStore;
import com.fenmelor.pic.domain.orders.ReasonNotBuyingListUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.repository.OrderRepository;

public final class ReasonNotBuyingListUseCaseFactory implements
        Factory<ReasonNotBuyingListUseCase> {
    public final AppModule module;

    public final Provider<SesionCache> sourceProvider;

    public final Provider<PedidoController> reasonProvider;

    public final Provider<OrderRepository> targetProvider;

    public final Provider<OrderSourceStore> orderSourceProvider;

    /**
     * Only assigns fields, so the factory can exist before any of its four dependencies is
     * resolved.
     */
    public ReasonNotBuyingListUseCaseFactory(AppModule module,
            Provider<SesionCache> sourceProvider,
            Provider<PedidoController> reasonProvider,
            Provider<OrderRepository> targetProvider,
            Provider<OrderSourceStore> orderSourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.reasonProvider = reasonProvider;
        this.targetProvider = targetProvider;
        this.orderSourceProvider = orderSourceProvider;
    }

    @Override
    public ReasonNotBuyingListUseCase get() {
        // Lookups run source, reason, target, order-source. An exception in an earlier one skips
        // the later ones and the module call.
        return provide(module, sourceProvider.get(), reasonProvider.get(), targetProvider.get(), orderSourceProvider.get());
    }

    public static ReasonNotBuyingListUseCaseFactory create(AppModule module,
            Provider<SesionCache> sourceProvider,
            Provider<PedidoController> reasonProvider,
            Provider<OrderRepository> targetProvider,
            Provider<OrderSourceStore> orderSourceProvider) {
        return new ReasonNotBuyingListUseCaseFactory(module, sourceProvider, reasonProvider, targetProvider, orderSourceProvider);
    }

    /**
     * The four values go through unchanged; only the returned use case is checked, and only for
     * null.
     */
    public static ReasonNotBuyingListUseCase provide(AppModule module,
            SesionCache source, PedidoController reason, OrderRepository target,
            OrderSourceStore orderSource) {
        return Preconditions.checkNotNullFromProvides(module.provideReasonNotBuyingListUseCase(source, reason,
                target, orderSource));
    }
}
