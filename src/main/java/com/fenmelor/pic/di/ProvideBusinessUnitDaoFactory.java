/*
 * Supplies BusinessUnitDao by calling the AppModule's no-argument provideBusinessUnitDao on each
 * get, with no provider dependencies. A null return makes checkNotNullFromProvides throw a
 * NullPointerException.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.data.BusinessUnitDao;

public final class ProvideBusinessUnitDaoFactory implements Factory<BusinessUnitDao> {
    public final AppModule module;

    public ProvideBusinessUnitDaoFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideBusinessUnitDaoFactory create(AppModule module) {
        return new ProvideBusinessUnitDaoFactory(module);
    }

    @Override
    public BusinessUnitDao get() {
        // Nothing is cached, so each call reaches the module again.
        return provideBusinessUnitDao(module);
    }

    public static BusinessUnitDao provideBusinessUnitDao(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideBusinessUnitDao());
    }
}
