/*
 * Supplies a ScheduleVisitClientStore by calling the module's provideScheduleVisitClientStore,
 * with no other inputs, on each get().
 */
package com.fenmelor.pic.di;

import app.data.schedulevisit.ScheduleVisitClientStore;

public final class TracySessionFactory implements dagger.internal.Factory<ScheduleVisitClientStore> {
    public final AppModule module;

    public TracySessionFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ScheduleVisitClientStore get() {
        return provideInstance(module);
    }

    public static TracySessionFactory create(AppModule module) {
        return new TracySessionFactory(module);
    }

    public static ScheduleVisitClientStore provideInstance(AppModule module) {
        // A null return throws a NullPointerException here, and the factory does no caching.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideScheduleVisitClientStore());
    }
}
