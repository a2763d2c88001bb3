/*
 * Supplies a NoPurchaseReasonDao taken from module.provideOrderDAO(). It has no provider
 * dependencies, so get() and provide depend only on the stored module.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.NoPurchaseReasonDao;

public final class NoPurchaseReasonDaoFactory implements Factory<NoPurchaseReasonDao> {
    public final AppModule module;

    public NoPurchaseReasonDaoFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public NoPurchaseReasonDao get() {
        return provide(module);
    }

    public static NoPurchaseReasonDaoFactory create(AppModule module) {
        return new NoPurchaseReasonDaoFactory(module);
    }

    public static NoPurchaseReasonDao provide(AppModule module) {
        // A null DAO from the module throws NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(module.provideOrderDAO());
    }
}
