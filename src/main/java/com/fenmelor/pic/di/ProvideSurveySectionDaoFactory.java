/*
 * Supplies SurveySectionDao by calling the AppModule's no-argument provideSurveySectionDao on each
 * get. The factory holds only the module and rejects a null result with a NullPointerException.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.dao.SurveySectionDao;

public final class ProvideSurveySectionDaoFactory implements Factory<SurveySectionDao> {
    public final AppModule module;

    public ProvideSurveySectionDaoFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideSurveySectionDaoFactory create(AppModule module) {
        return new ProvideSurveySectionDaoFactory(module);
    }

    @Override
    public SurveySectionDao get() {
        // Each call reaches the module again, since no instance is kept.
        return provideSurveySectionDao(module);
    }

    public static SurveySectionDao provideSurveySectionDao(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSurveySectionDao());
    }
}
