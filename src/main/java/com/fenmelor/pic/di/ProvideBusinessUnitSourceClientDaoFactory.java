/*
 * Supplies BusinessUnitSourceClientDao by delegating each get to the AppModule's no-argument
 * provideBusinessUnitSourceClientDao. The factory holds no providers, only the module reference.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.data.BusinessUnitSourceClientDao;

public final class ProvideBusinessUnitSourceClientDaoFactory implements Factory<BusinessUnitSourceClientDao> {
    public final AppModule module;

    public ProvideBusinessUnitSourceClientDaoFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideBusinessUnitSourceClientDaoFactory create(AppModule module) {
        return new ProvideBusinessUnitSourceClientDaoFactory(module);
    }

    @Override
    public BusinessUnitSourceClientDao get() {
        return provideBusinessUnitSourceClientDao(module);
    }

    public static BusinessUnitSourceClientDao provideBusinessUnitSourceClientDao(AppModule module) {
        // A null from the module method is rejected here with a NullPointerException instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(module.provideBusinessUnitSourceClientDao());
    }
}
