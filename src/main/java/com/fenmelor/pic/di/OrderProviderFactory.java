/*
 * Turns a ComboItemPedidoItemDao into a ComboItemOrderItemDataSource through
 * module.provideComboItemOrderItemRepository. get() fetches the DAO from its provider each time,
 * and the static provide adds a non-null check on the result.
 */
package com.fenmelor.pic.di;

import app.db.combo.ComboItemPedidoItemDao;
import app.combo2.ComboItemOrderItemDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrderProviderFactory implements Factory<ComboItemOrderItemDataSource> {
    public final AppModule module;

    public final Provider<ComboItemPedidoItemDao> sourceProvider;

    public OrderProviderFactory(AppModule module,
            Provider<ComboItemPedidoItemDao> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ComboItemOrderItemDataSource get() {
        // The DAO lookup happens on each call, so the returned source is built from whatever DAO
        // the provider yields at that moment.
        return provide(module, sourceProvider.get());
    }

    public static OrderProviderFactory create(AppModule module,
            Provider<ComboItemPedidoItemDao> sourceProvider) {
        return new OrderProviderFactory(module, sourceProvider);
    }

    public static ComboItemOrderItemDataSource provide(AppModule module,
            ComboItemPedidoItemDao source) {
        // Passes the DAO through unchanged and leaves construction to the module.
        return Preconditions.checkNotNullFromProvides(module.provideComboItemOrderItemRepository(source));
    }
}
