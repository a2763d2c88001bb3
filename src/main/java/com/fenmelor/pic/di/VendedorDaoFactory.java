/*
 * Supplies the VendedorDao returned by module.provideOrderItemDAO(); the module is its only
 * dependency.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.VendedorDao;

public final class VendedorDaoFactory implements Factory<VendedorDao> {
    public final AppModule module;

    public VendedorDaoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public VendedorDao get() {
        return provide(module);
    }

    public static VendedorDaoFactory create(AppModule module) {
        return new VendedorDaoFactory(module);
    }

    public static VendedorDao provide(AppModule module) {
        // Throws NullPointerException if the module returns null, so the binding is never null.
        return Preconditions.checkNotNullFromProvides(module.provideOrderItemDAO());
    }
}
