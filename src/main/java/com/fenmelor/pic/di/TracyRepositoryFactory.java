/*
 * Supplies a ScheduleVisitRepository through AppModule.provideScheduleVisitRepository from a
 * service, a store and a client store. get() resolves the three providers in that order and passes
 * them with the module to the static provideInstance.
 */
package com.fenmelor.pic.di;

import app.data.schedulevisit.ScheduleVisitClientStore;
import app.data.schedulevisit.ScheduleVisitStore;
import com.fenmelor.pic.services.AxPicServiceTracy;
import schedulevisit.data.ScheduleVisitRepository;

public final class TracyRepositoryFactory implements dagger.internal.Factory<ScheduleVisitRepository> {
    public final AppModule module;

    public final dagger.internal.Provider<AxPicServiceTracy> axPicServiceTracy;

    /**
     * Holds a ScheduleVisitStore despite the name.
     */
    public final dagger.internal.Provider<ScheduleVisitStore> tracyClient;

    /**
     * Holds ScheduleVisitClientStore, the type that TracySessionFactory in this package produces.
     */
    public final dagger.internal.Provider<ScheduleVisitClientStore> tracySession;

    public TracyRepositoryFactory(AppModule module,
            dagger.internal.Provider<AxPicServiceTracy> axPicServiceTracy,
            dagger.internal.Provider<ScheduleVisitStore> tracyClient,
            dagger.internal.Provider<ScheduleVisitClientStore> tracySession) {
        this.module = module;
        this.axPicServiceTracy = axPicServiceTracy;
        this.tracyClient = tracyClient;
        this.tracySession = tracySession;
    }

    @Override
    public ScheduleVisitRepository get() {
        // Each call asks all three providers again; the factory keeps no repository.
        return provideInstance(module, axPicServiceTracy.get(), tracyClient.get(), tracySession.get());
    }

    public static TracyRepositoryFactory create(AppModule module,
            dagger.internal.Provider<AxPicServiceTracy> axPicServiceTracy,
            dagger.internal.Provider<ScheduleVisitStore> tracyClient,
            dagger.internal.Provider<ScheduleVisitClientStore> tracySession) {
        return new TracyRepositoryFactory(module, axPicServiceTracy, tracyClient, tracySession);
    }

    public static ScheduleVisitRepository provideInstance(AppModule module,
            AxPicServiceTracy axPicServiceTracy, ScheduleVisitStore tracyClient, ScheduleVisitClientStore tracySession) {
        // A null from the module makes Preconditions.checkNotNullFromProvides throw a
        // NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideScheduleVisitRepository(axPicServiceTracy, tracyClient, tracySession));
    }
}
