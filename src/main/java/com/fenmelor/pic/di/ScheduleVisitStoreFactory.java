/*
 * Supplies ScheduleVisitStore from the no-argument module.provideScheduleVisitStore, so the
 * AppModule is the only state held. Each get() calls that method again.
 */
package com.fenmelor.pic.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.data.schedulevisit.ScheduleVisitStore;

public final class ScheduleVisitStoreFactory implements Factory<ScheduleVisitStore> {
    public final AppModule module;

    public ScheduleVisitStoreFactory(AppModule module) {
        this.module = module;
    }

    public static ScheduleVisitStoreFactory create(AppModule module) {
        return new ScheduleVisitStoreFactory(module);
    }

    public static ScheduleVisitStore provide(AppModule module) {
        // A null store from the module becomes an exception here instead of a null return.
        return Preconditions.checkNotNullFromProvides(module.provideScheduleVisitStore());
    }

    @Override
    public ScheduleVisitStore get() {
        return provide(module);
    }
}
