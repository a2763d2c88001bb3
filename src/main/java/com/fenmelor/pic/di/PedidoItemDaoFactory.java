/*
 * Supplies PedidoItemDao from module.providePedidoItemDao, which takes no inputs, so only the
 * AppModule is stored. Each get() calls the module again and rejects a null result.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.PedidoItemDao;

public final class PedidoItemDaoFactory implements Factory<PedidoItemDao> {
    public final AppModule module;

    public PedidoItemDaoFactory(AppModule module) {
        this.module = module;
    }

    public static PedidoItemDaoFactory create(AppModule module) {
        return new PedidoItemDaoFactory(module);
    }

    public static PedidoItemDao provide(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.providePedidoItemDao());
    }

    @Override
    public PedidoItemDao get() {
        return provide(module);
    }
}
