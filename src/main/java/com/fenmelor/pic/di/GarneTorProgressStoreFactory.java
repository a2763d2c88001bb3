/*
 * Supplies GarneTorProgressStore from the no-argument module.provideGarneTorProgressStore, so the
 * AppModule is the only state held.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.garnetor.GarneTorProgressStore;

public final class GarneTorProgressStoreFactory implements Factory<GarneTorProgressStore> {
    public final AppModule module;

    public GarneTorProgressStoreFactory(AppModule module) {
        this.module = module;
    }

    public static GarneTorProgressStoreFactory create(AppModule module) {
        return new GarneTorProgressStoreFactory(module);
    }

    public static GarneTorProgressStore provide(AppModule module) {
        // A null store from the module becomes an exception from checkNotNullFromProvides rather
        // than a null return.
        return Preconditions.checkNotNullFromProvides(module.provideGarneTorProgressStore());
    }

    @Override
    public GarneTorProgressStore get() {
        return provide(module);
    }
}
